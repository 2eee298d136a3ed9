package testing;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import billing.AppConfig;

import org.junit.rules.ExternalResource;
import org.robolectric.shadows.ShadowLooper;

/** Runs the backend stand-in for a test and points the app's API base URL at it. */
public final class BackendRule extends ExternalResource {
    public BackendServer server;

    @Override
    protected void before() throws IOException {
        server = BackendServer.start();
        AppConfig.apiBaseUrl = server.url();
    }

    @Override
    protected void after() {
        server.shutdown();
    }

    /** Runs the main looper until {@code done} holds (requests answer on other threads), 15 s at most. */
    public static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
