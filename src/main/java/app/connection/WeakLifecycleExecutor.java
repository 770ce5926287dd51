/*
 * Posts runnables to an OnStopCallback's queue, holding it weakly so this executor does not keep
 * it alive.
 */
package app.connection;

import java.lang.ref.WeakReference;

import androidx.annotation.VisibleForTesting;

public final class WeakLifecycleExecutor extends ActivityRunner {
    private final WeakReference activityRef;

    @VisibleForTesting(otherwise = 2)
    WeakLifecycleExecutor(OnStopCallback callback) {
        this.activityRef = new WeakReference(callback);
    }

    @Override
    @com.google.errorprone.annotations.CanIgnoreReturnValue
    public final ActivityRunner post(Runnable runnable) {
        // Once the callback is collected, posting fails with IllegalStateException; otherwise the
        // runnable is queued and this is returned for chaining.
        OnStopCallback callback = (OnStopCallback)this.activityRef.get();
        if (callback == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        } else {
            OnStopCallback.addRunnable(callback, runnable);
            return this;
        }
    }
}
