/*
 * Runnable bound to a PurchaseWebActivity; the caller decides when and on which thread its native
 * run() executes.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebTask implements Runnable
{
    public final PurchaseWebActivity activity;

    static {
        NativeUtil.classes3Ini0(1345);
    }

    public PurchaseWebTask(final PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
