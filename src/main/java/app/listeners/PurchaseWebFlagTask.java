/*
 * Runnable that captures a PurchaseWebActivity and a boolean at construction.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

public final class PurchaseWebFlagTask implements Runnable
{
    public final PurchaseWebActivity activity;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(55);
    }

    /**
     * Both fields are final, so run() uses the flag value from creation time, not from when it
     * executes.
     */
    public PurchaseWebFlagTask(final PurchaseWebActivity activity, final boolean flag) {
        this.activity = activity;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
