/*
 * A ResultListener bound to a ZalroTraActivity and one SettingItemLayout. The native onResult
 * receives a success flag and an untyped payload, with that layout at hand.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import net.callback.ResultListener;

import com.altatro.recite.ui.ZalroTraActivity;
import com.altatro.recite.widget.SettingItemLayout;

public final class SettingResultCallback implements ResultListener {
    public final ZalroTraActivity activity;
    public final SettingItemLayout layout;

    static {
        NativeUtil.classes3Ini0(452);
    }

    public SettingResultCallback(ZalroTraActivity activity, SettingItemLayout layout) {
        this.activity = activity;
        this.layout = layout;
    }

    public native void onResult(boolean arg0, Object arg1);
}
