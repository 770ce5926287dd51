/*
 * Defers the delegate's onResume. getLevel reports 5, one above StartTask's 4, and apply reads the
 * delegate from the host rather than from its argument.
 */
package dynamic;

import com.google.android.gms.dynamic.LifecycleDelegate;

final class ResumeTask implements LifecycleTask {
    final DeferredLifecycleHelper host;
    ResumeTask(DeferredLifecycleHelper host) {
        this.host = host;
    }
    
    @Override
    public final int getLevel() {
        return 5;
    }
    
    @Override
    public final void apply(LifecycleDelegate result) {
        DeferredLifecycleHelper.getDelegate(host).onResume();
    }
}
