/*
 * Abstract PendingResult base in which every method is final and fails at once, because throw null
 * raises a NullPointerException. Since the methods are final, no subclass can give these
 * operations any behavior, and every caller of any method gets the exception.
 */
package app.connection;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

/**
 * A pending result whose methods all throw.
 */
@keep.KeepAnnotation
public abstract class UnsupportedPendingResult<A extends com.google.android.gms.common.api.Result, B extends com.google.android.gms.common.api.Result>
        extends com.google.android.gms.common.api.PendingResult<B> {

    /**
     * throw null raises NullPointerException before the listener is touched.
     */
    @Override
    public final void addStatusListener(@NonNull com.google.android.gms.common.api.PendingResult.StatusListener listener) {
        throw null;
    }

    /**
     * Both await overloads fail the same way instead of blocking, whatever the timeout.
     */
    @Override
    @NonNull
    public final B await() {
        throw null;
    }

    @Override
    @NonNull
    public final B await(long timeout, @NonNull TimeUnit timeUnit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    /**
     * Neither setResultCallback overload registers anything; both throw before reading their
     * arguments.
     */
    @Override
    public final void setResultCallback(@NonNull com.google.android.gms.common.api.ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull com.google.android.gms.common.api.ResultCallback<? super B> callback, long timeout, @NonNull TimeUnit timeUnit) {
        throw null;
    }

    /**
     * then also throws, so no TransformedResult can be chained from this result.
     */
    @Override
    @ResultIgnorabilityUnspecified
    @NonNull
    public final <S extends com.google.android.gms.common.api.Result> com.google.android.gms.common.api.TransformedResult<S> then(
            @NonNull com.google.android.gms.common.api.ResultTransform<? super B, ? extends S> transform) {
        throw null;
    }
}
