/*
 * Lets lifecycle calls arrive before the object that handles them exists. Each public lifecycle
 * method wraps its call in a task and passes it to run. run applies the task to the delegate when
 * there is one. Otherwise it queues the task, merges the saved-state bundle and asks the subclass
 * for the delegate through createDelegate, using the shared callback. The static accessors let
 * that callback reach the private delegate, queue and saved state.
 */
package dynamic;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.LinkedList;

/**
 * Holds a lifecycle delegate that is created later. Calls made before it exists are queued as
 * LifecycleTasks; ResultNotifier replays them once createDelegate hands the delegate over.
 */
public abstract class DeferredLifecycleHelper<T extends LifecycleDelegate> {
    private LifecycleDelegate delegate;
    private Bundle savedState;
    private LinkedList<LifecycleTask> tasks;
    /**
     * One callback for the helper's whole life, handed to every createDelegate call.
     */
    private final Callback callback = new ResultNotifier(this);

    protected abstract void createDelegate(Callback<T> callback);

    static LifecycleDelegate getDelegate(DeferredLifecycleHelper helper) {
        return helper.delegate;
    }

    static void setDelegate(DeferredLifecycleHelper helper, LifecycleDelegate delegate) {
        helper.delegate = delegate;
    }

    static LinkedList<LifecycleTask> getTasks(DeferredLifecycleHelper helper) {
        return helper.tasks;
    }

    static void setSavedState(DeferredLifecycleHelper helper, Bundle savedState) {
        helper.savedState = savedState;
    }

    /** Runs the task at once when the delegate exists, else queues it and asks for the delegate. */
    private void run(Bundle saved, LifecycleTask task) {
        // Once the delegate is set, calls go straight through and the queue and saved state are no
        // longer touched.
        if (this.delegate != null) {
            task.apply(this.delegate);
            return;
        }
        if (this.tasks == null) {
            this.tasks = new LinkedList<>();
        }
        this.tasks.add(task);
        if (saved != null) {
            if (this.savedState == null) {
                // The first bundle is cloned so that later changes to the caller's bundle don't
                // reach the stored copy; later bundles are merged in, and newer keys replace older
                // ones.
                this.savedState = (Bundle) saved.clone();
            } else {
                this.savedState.putAll(saved);
            }
        }
        // This is asked on every call made while the delegate is missing, so a subclass may see
        // createDelegate several times before it delivers.
        createDelegate(this.callback);
    }

    public void onInflate(Activity activity, Bundle attrs, Bundle savedInstanceState) {
        run(savedInstanceState, new ActivityCreateTask(this, activity, attrs, savedInstanceState));
    }

    public void onCreate(Bundle savedInstanceState) {
        run(savedInstanceState, new OnCreateTask(this, savedInstanceState));
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The empty frame is returned at once, so the caller gets a view even with no delegate
        // yet; the create-view task is given this frame.
        FrameLayout layout = new FrameLayout(inflater.getContext());
        run(savedInstanceState, new CreateViewTask(this, layout, inflater, container, savedInstanceState));
        return layout;
    }

    public void onStart() {
        run(null, new StartTask(this));
    }

    public void onResume() {
        run(null, new ResumeTask(this));
    }
}
