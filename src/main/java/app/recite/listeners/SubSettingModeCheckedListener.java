/*
 * A RadioGroup listener bound to one SubSettingActivity, kept in a final field for the native
 * handler.
 */
package app.recite.listeners;

import android.widget.RadioGroup;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingModeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final SubSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(2086);
    }

    public SubSettingModeCheckedListener(SubSettingActivity activity) {
        this.activity = activity;
    }

    /**
     * checkedId is the newly checked button's id, or -1 if the group was cleared.
     */
    @Override
    public final native void onCheckedChanged(RadioGroup group, int checkedId);
}
