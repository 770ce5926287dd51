/*
 * Checked-change listener with no state at all; the native onCheckedChanged gets only the button
 * and its new checked value.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(483);
    }

    public SwitchCheckedListener() {
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
