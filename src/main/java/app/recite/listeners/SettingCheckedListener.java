/*
 * A checked-change listener for a CompoundButton, bound to a ZalroTraActivity. The native
 * onCheckedChanged receives the button and its new checked state on each change.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;

public final class SettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(1565);
    }

    public SettingCheckedListener(ZalroTraActivity activity) {
        this.activity = activity;
    }

    public native void onCheckedChanged(CompoundButton arg0, boolean arg1);
}
