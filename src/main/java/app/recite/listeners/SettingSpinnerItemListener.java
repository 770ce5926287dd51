/*
 * An EuSpinner selection listener bound to a ZalroTraActivity. The native onItemSelected receives
 * an int and three strings from the spinner on each selection.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.EuSpinner;
import com.altatro.recite.ui.ZalroTraActivity;

public final class SettingSpinnerItemListener implements EuSpinner.OnItemSelectedListener {
    public final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(436);
    }

    public SettingSpinnerItemListener(ZalroTraActivity activity) {
        this.activity = activity;
    }

    public native void onItemSelected(int arg0, String arg1, String arg2, String arg3);
}
