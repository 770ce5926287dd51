/*
 * Forwards a compound button's checked-state change, including the new isChecked value, to a
 * native onCheckedChanged; the class keeps no fields, so instances carry no state.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListenerThree implements CompoundButton.OnCheckedChangeListener {
    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(1964);
    }

    public CheckedChangeListenerThree() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
