/*
 * Adapts a PendingResult into an OptionalPendingResult by casting it to BasePendingResult and
 * forwarding each call to that delegate. The isDone and get methods both rest on the delegate's
 * isReady: get refuses to run before the result is ready and otherwise fetches it through a
 * zero-timeout await, so it does not wait.
 */
package app.connection;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

@keep.KeepAnnotation
public final class PendingResultWrapper<R extends com.google.android.gms.common.api.Result>
        extends com.google.android.gms.common.api.OptionalPendingResult<R> {
    private final BasePendingResult pendingResult;

    /**
     * The cast throws ClassCastException at construction if the given result is not a
     * BasePendingResult.
     */
    public PendingResultWrapper(@NonNull com.google.android.gms.common.api.PendingResult pendingResult) {
        this.pendingResult = (BasePendingResult) pendingResult;
    }

    @Override
    public final void addStatusListener(@NonNull com.google.android.gms.common.api.PendingResult.StatusListener callback) {
        pendingResult.addStatusListener(callback);
    }

    @Override
    @NonNull
    public final R await() {
        // The delegate is held raw, so the cast to R is unchecked and a wrong result type only
        // fails where the caller uses it.
        return (R) pendingResult.await();
    }

    @Override
    @NonNull
    public final R await(long timeout, @NonNull TimeUnit timeUnit) {
        return (R) pendingResult.await(timeout, timeUnit);
    }

    @Override
    public final void cancel() {
        pendingResult.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return pendingResult.isCanceled();
    }

    @Override
    public final void setResultCallback(@NonNull com.google.android.gms.common.api.ResultCallback<? super R> callback) {
        pendingResult.setResultCallback(callback);
    }

    @Override
    public final void setResultCallback(@NonNull com.google.android.gms.common.api.ResultCallback<? super R> callback, long timeout, @NonNull TimeUnit timeUnit) {
        pendingResult.setResultCallback(callback, timeout, timeUnit);
    }

    @Override
    @NonNull
    public final <S extends com.google.android.gms.common.api.Result> com.google.android.gms.common.api.TransformedResult<S> then(
            @NonNull com.google.android.gms.common.api.ResultTransform<? super R, ? extends S> transform) {
        return pendingResult.then(transform);
    }

    @Override
    @NonNull
    public final R get() {
        // Callers must see isDone return true first; otherwise get throws IllegalStateException
        // instead of blocking.
        if (!pendingResult.isReady()) {
            throw new IllegalStateException(
                    "Result is not available. Check that isDone() returns true before calling get().");
        }

        // Since the result is already ready, a zero-millisecond await returns it at once.
        return (R) pendingResult.await(0L, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    @Override
    public final boolean isDone() {
        return pendingResult.isReady();
    }
}
