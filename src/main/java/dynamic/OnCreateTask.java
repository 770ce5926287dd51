/*
 * Defers the delegate's onCreate with the bundle captured at construction. getLevel reports 1,
 * after ActivityCreateTask (0) and before CreateViewTask (2).
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

import android.os.Bundle;

final class OnCreateTask implements LifecycleTask {
    final DeferredLifecycleHelper host;
    final Bundle bundle;

    OnCreateTask(DeferredLifecycleHelper host, Bundle bundle) {
        this.host = host;
        this.bundle = bundle;
    }

    @Override
    public final int getLevel() {
        return 1;
    }

    @Override
    public final void apply(LifecycleDelegate obj) {
        DeferredLifecycleHelper.getDelegate(host).onCreate(bundle);
    }
}
