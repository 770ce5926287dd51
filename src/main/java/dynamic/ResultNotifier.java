package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.Iterator;

/**
 * Receives the created delegate and runs the pending tasks against it.
 */
final class ResultNotifier implements Callback {
    final DeferredLifecycleHelper owner;
    ResultNotifier(DeferredLifecycleHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompleted(LifecycleDelegate result) {
        // Store the delegate
        DeferredLifecycleHelper.setDelegate(owner, result);
        // The delegate is stored first because each task reads it back through getDelegate. Tasks
        // run in list order.
        Iterator iterator = DeferredLifecycleHelper.getTasks(owner).iterator();
        while (iterator.hasNext()) {
            ((LifecycleTask) iterator.next()).apply(DeferredLifecycleHelper.getDelegate(owner));
        }
        // Clear the pending tasks
        DeferredLifecycleHelper.getTasks(owner).clear();
        // Saved state is no longer kept once the delegate exists.
        DeferredLifecycleHelper.setSavedState(owner, null);
    }
}
