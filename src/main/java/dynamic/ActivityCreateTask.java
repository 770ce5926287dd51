/*
 * Defers a call to the delegate's onInflate with an activity and two bundles captured at
 * construction. getLevel reports 0, below OnCreateTask (1), CreateViewTask (2), StartTask (4) and
 * ResumeTask (5).
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.app.Activity;
import android.os.Bundle;

final class ActivityCreateTask implements LifecycleTask {
    final DeferredLifecycleHelper host;
    final Activity activity;
    final Bundle savedState;
    final Bundle persistentState;

    ActivityCreateTask(DeferredLifecycleHelper host, Activity activity,
            Bundle savedState, Bundle persistentState) {
        this.host = host;
        this.activity = activity;
        this.savedState = savedState;
        this.persistentState = persistentState;
    }

    @Override
    public final int getLevel() {
        return 0;
    }

    @Override
    public final void apply(LifecycleDelegate obj) {
        // The argument is ignored and the delegate is read from the host instead, which
        // ResultNotifier fills before it applies pending tasks.
        DeferredLifecycleHelper.getDelegate(host).onInflate(activity, savedState, persistentState);
    }
}
