/*
 * ResultListener bound to a PurchaseWebActivity; its native onResult gets a success flag and an
 * untyped result object.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.PurchaseWebActivity;

import net.callback.ResultListener;

public final class PurchaseWebResultListener implements ResultListener
{
    public final PurchaseWebActivity activity;

    static {
        NativeUtil.classes3Ini0(628);
    }

    /**
     * The activity is strongly held while this listener is referenced.
     */
    public PurchaseWebResultListener(final PurchaseWebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(final boolean success, final Object result);
}
