/*
 * Registers itself on an activity's lifecycle fragment under a fixed key, one instance per
 * activity. It keeps weak references to task wrappers and, on stop, calls unsupported() on each
 * one still alive, then forgets them all.
 */
package tasks;

import android.app.Activity;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity's stop hook for listeners added with an Activity: when the activity stops, every
 * listener still held is dropped, so it is not called after that.
 */
final class LifecycleFragment extends LifecycleCallback {
    /**
     * The key the callback is stored under; fragmentFor looks it up by the same key, so one
     * activity never gets two of these.
     */
    private static final String TAG = "TaskOnStopCallback";
    /**
     * Weak references, so this list alone does not keep a wrapper alive.
     */
    private final List<WeakReference<TaskCallbacks>> listeners = new ArrayList<>();

    private LifecycleFragment(com.google.android.gms.common.api.internal.LifecycleFragment fragment) {
        super(fragment);
        this.mLifecycleFragment.addCallback(TAG, this);
    }

    static LifecycleFragment fragmentFor(Activity activity) {
        com.google.android.gms.common.api.internal.LifecycleFragment fragment = getFragment(activity);
        LifecycleFragment callback = fragment.getCallbackOrNull(TAG, LifecycleFragment.class);
        // Reuses the callback already registered for this activity; only the first call creates
        // one, and the constructor registers it.
        return callback == null ? new LifecycleFragment(fragment) : callback;
    }

    final void addListener(TaskCallbacks listener) {
        synchronized (this.listeners) {
            this.listeners.add(new WeakReference<>(listener));
        }
    }

    @Override
    public final void onStop() {
        synchronized (this.listeners) {
            for (WeakReference<TaskCallbacks> ref : this.listeners) {
                TaskCallbacks listener = ref.get();
                if (listener != null) {
                    // Each listener wrapper nulls its listener here; a ContinueWithTaskRunner
                    // would throw instead.
                    listener.unsupported();
                }
            }
            // Cleared so a later stop does not revisit the same wrappers; listeners added after
            // this start a new list.
            this.listeners.clear();
        }
    }
}
