/*
 * Base for request callbacks that carries a coroutine scope, given at construction and replaceable
 * through setScope. Subclasses override the empty hooks for start, progress, success, error,
 * completion and reset, and isOutdated compares two versions with a fixed margin.
 */
package app.callback2;

import androidx.annotation.RestrictTo;
import annotation.OutdatedCheck;
import annotation.Overridable;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

/**
 * @param <ErrorCode> the error type
 * @param <Report>    the report type
 * @param <Result>    the result type
 */
public abstract class BaseRequestCallback<ErrorCode, Report, Result> {

    @NotNull
    private CoroutineScope scope;

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    public BaseRequestCallback(@NotNull CoroutineScope uiScope) {
        // Throws before the assignment when uiScope is null, so scope is never null after
        // construction.
        Intrinsics.checkNotNullParameter(uiScope, "uiScope");
        this.scope = uiScope;
    }

    @NotNull
    public final CoroutineScope getScope() {
        return this.scope;
    }

    /**
     * @return whether localVersion plus a 100 MB margin is still below serverVersion
     */
    @OutdatedCheck
    public boolean isOutdated(long serverVersion, long localVersion) {
        boolean outdated;
        // The margin is 100*1024*1024 = 104,857,600, computed in long because of the cast. With
        // server 200,000,000 and local 90,000,000, the sum 194,857,600 is below the server value,
        // so the result is outdated. With local 100,000,000 the sum is 204,857,600, so it is not.
        if (localVersion + (long) 100 * 1024 * 1024 < serverVersion) {
            outdated = true;
        } else {
            outdated = false;
        }
        return outdated;
    }

    @Overridable
    public void onStart() {
    }

    @Overridable
    public void onProgress(Report progress) {
    }

    @Overridable
    public void onComplete() {
    }

    @Overridable
    public void onError(ErrorCode error) {
    }

    @Overridable
    public void onReset() {
    }

    @Overridable
    public void onSuccess(Result result) {
    }

    public final void setScope(@NotNull CoroutineScope uiScope) {
        Intrinsics.checkNotNullParameter(uiScope, "<set-?>");
        this.scope = uiScope;
    }
}
