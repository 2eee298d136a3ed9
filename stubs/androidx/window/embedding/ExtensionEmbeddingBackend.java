// Stand-in for androidx.window's activity-embedding backend (androidx.window.embedding, called
// through R8-renamed internals the registry's artifact lacks). A SplitListenerWrapper hands the
// split list of one activity to its listener; a is the step the app posts to the listener's
// executor.
package androidx.window.embedding;

import androidx.core.util.Consumer;

import java.util.List;

public final class ExtensionEmbeddingBackend {
    private ExtensionEmbeddingBackend() {
    }

    public static final class SplitListenerWrapper {
        private final Consumer<List<?>> callback;

        public SplitListenerWrapper(Consumer<List<?>> callback) {
            this.callback = callback;
        }

        /** Delivers the splits to the wrapper's listener. */
        public static void a(SplitListenerWrapper wrapper, List<?> splits) {
            wrapper.callback.accept(splits);
        }
    }
}
