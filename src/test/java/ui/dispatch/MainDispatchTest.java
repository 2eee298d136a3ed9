/*
 * Checks two main-thread pieces under Robolectric. First, a handler made for the main looper marks
 * its messages asynchronous and carries a coroutine through a delay. Second,
 * MainExceptionHandler's preHandler field still points at the handler itself after a call at the
 * default SDK level, but is cleared once the level is forced to 26.
 */
package ui.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.*;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.android.MainHandlerContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainDispatchTest {
    @Test
    public void dispatcherRunsAndResumesOnItsAsyncHandler() {
        Handler handler = HandlerFactory.createHandler(Looper.getMainLooper());
        Message message = handler.obtainMessage();
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());

        Job job = BuildersKt.launch(GlobalScope.INSTANCE, new MainHandlerContext(handler), CoroutineStart.DEFAULT,
                (scope, continuation) -> DelayKt.delay(1000L, continuation));
        // idle runs only work that is already due, so the resume scheduled 1000 ms ahead is still
        // pending and the job is not complete.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(job.isCompleted());
        // Advancing the looper clock by one second makes the delayed resume due, so it runs on the
        // handler and the job completes.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(job.isCompleted());
    }

    @Test
    public void exceptionHandlerLooksForThePreHandlerOnlyOnApi26And27() {
        MainExceptionHandler handler = new MainExceptionHandler();
        handler.handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException());
        assertSame(handler, ReflectionHelpers.getField(handler, "preHandler"));
        // SDK_INT is overwritten by reflection so that the second call takes the API 26 path
        // within the same test JVM.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 26);
        handler.handleException(EmptyCoroutineContext.INSTANCE, new IllegalStateException());
        assertNull(ReflectionHelpers.getField(handler, "preHandler")); // the JVM's Thread has none
    }
}
