/*
 * Checked-change listener holding one SubSettingActivity; its native onCheckedChanged gets the
 * button and the new checked state.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingCheckedListener3 implements CompoundButton.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1913);
    }

    public SubSettingCheckedListener3(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);

}
