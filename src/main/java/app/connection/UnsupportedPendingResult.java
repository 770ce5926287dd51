package app.connection;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;

/**
 * A pending result whose methods all throw.
 */
@keep.KeepAnnotation
public abstract class UnsupportedPendingResult<A extends api.Result, B extends api.Result>
        extends api.PendingResult<B> {

    /**
     * Every method throws NullPointerException through throw null. An instance must never be used
     * as a live pending result.
     */
    @Override
    public final void addStatusListener(@NonNull api.PendingResult.StatusListener listener) {
        throw null;
    }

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

    @Override
    public final void setResultCallback(@NonNull api.ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull api.ResultCallback<? super B> callback, long timeout, @NonNull TimeUnit timeUnit) {
        throw null;
    }

    @Override
    @ResultIgnorabilityUnspecified
    @NonNull
    public final <S extends api.Result> api.TransformedResult<S> then(
            @NonNull api.ResultTransform<? super B, ? extends S> transform) {
        throw null;
    }
}
