/*
 * Abstract runner that accepts Runnables through post; ofActivity builds a WeakLifecycleExecutor
 * around the OnStopCallback got or created for the given activity.
 */
package app.connection;

import android.app.Activity;

import androidx.annotation.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public abstract class ActivityRunner {
    @KeepAnnotation
    @NonNull
    public static final ActivityRunner ofActivity(@NonNull Activity activity) {

        return new WeakLifecycleExecutor(OnStopCallback.getOrCreate(activity));
    }

    @KeepAnnotation
    @NonNull
    public abstract ActivityRunner post(@NonNull Runnable callback);
}
