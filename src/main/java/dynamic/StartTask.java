/*
 * Defers the delegate's onStart. getLevel reports 4, between CreateViewTask's 2 and ResumeTask's
 * 5, and apply reads the delegate from the host.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

final class StartTask implements LifecycleTask {
    final DeferredLifecycleHelper host;
    StartTask(DeferredLifecycleHelper host) {
        this.host = host;
    }

    @Override
    public final int getLevel() {
        return 4;
    }

    @Override
    public final void apply(LifecycleDelegate result) {
        DeferredLifecycleHelper.getDelegate(host).onStart();
    }
}
