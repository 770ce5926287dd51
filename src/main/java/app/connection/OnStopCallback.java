/*
 * Queues runnables per activity and runs them when the LifecycleCallback method ˏ fires.
 * getOrCreate finds the instance registered under LifecycleObserverOnStop on the activity's host
 * or builds one, whose constructor registers itself; addRunnable queues work and ˏ drains it.
 */
package app.connection;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import androidx.annotation.UiThread;
import androidx.annotation.VisibleForTesting;

@VisibleForTesting(otherwise = 2)
final class OnStopCallback extends LifecycleCallback {
    private java.util.List pendingTasks;

    private OnStopCallback(LifecycleHost host) {
        super(host);
        this.pendingTasks = new java.util.ArrayList();
        this.ᐧᴵ.addCallback("LifecycleObserverOnStop", this);
    }

    static OnStopCallback getOrCreate(Activity activity) {
        // Locking on the activity keeps two concurrent calls from each creating and registering a
        // separate instance.
        synchronized(activity) {
            LifecycleHost host = LifecycleCallback.ʽ(activity);
            OnStopCallback callback = host.getCallbackOfType("LifecycleObserverOnStop", OnStopCallback.class);
            if (callback == null) {
                callback = new OnStopCallback(host);
            }

            return callback;
        }
    }

    static void addRunnable(OnStopCallback callback, Runnable runnable) {
        callback.addPending(runnable);
    }

    @Override
    @UiThread
    public final void ˏ() {
        java.util.List pending;
        // The queued tasks run outside the lock.
        synchronized (this) {
            pending = this.pendingTasks;
            // Swapping in a fresh list means runnables queued while the batch runs wait for the
            // next ˏ call instead of altering the list being iterated.
            this.pendingTasks = new java.util.ArrayList();
        }
        java.util.Iterator iterator = pending.iterator();

        while(iterator.hasNext()) {
            ((Runnable)iterator.next()).run();
        }

    }

    /**
     * Synchronized on this, the same monitor ˏ uses for the swap, so an add never lands in a list
     * already taken.
     */
    private final synchronized void addPending(Runnable runnable) {
        this.pendingTasks.add(runnable);
    }
}
