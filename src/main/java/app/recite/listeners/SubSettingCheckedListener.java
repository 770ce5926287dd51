/*
 * Checked-change listener for one SubSettingActivity; the native onCheckedChanged gets the toggled
 * button and its new state.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(2030);
    }

    public SubSettingCheckedListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);

}
