/*
 * EuSpinner selection listener for one SubSettingActivity; its native onItemSelected receives an
 * int and three strings from the spinner.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.SubSettingActivity;

public final class SubSettingSpinnerListener implements EuSpinner.OnItemSelectedListener {
    public final SubSettingActivity activity;

    static {
        // Runs once at class initialization, before any instance or native call.
        NativeUtil.classes3Ini0(1760);
    }

    public SubSettingSpinnerListener(SubSettingActivity subSettingActivity) {
        this.activity = subSettingActivity;
    }

    @Override
    public final native void onItemSelected(int i, String str, String str2, String str3);

}
