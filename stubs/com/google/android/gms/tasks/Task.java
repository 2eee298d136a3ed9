// Stand-in for Google Play services tasks (play-services-tasks, not served by the registry here):
// an already finished task holding either its result or its failure.
package com.google.android.gms.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class Task<TResult> {
    private final TResult result;
    private final Exception exception;

    public Task(@Nullable TResult result, @Nullable Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /**
     * Returns the result, or throws the failure when it is of the given type; any other failure
     * is thrown wrapped in an IllegalStateException.
     */
    public <X extends Throwable> TResult getResult(@NonNull Class<X> exceptionType) throws X {
        if (exception != null) {
            if (exceptionType.isInstance(exception)) {
                throw exceptionType.cast(exception);
            }
            throw new IllegalStateException(exception);
        }
        return result;
    }
}
