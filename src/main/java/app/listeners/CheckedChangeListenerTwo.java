/*
 * Forwards a compound button's checked-state change to a native onCheckedChanged; the class keeps
 * no fields, so instances carry no state of their own.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListenerTwo implements CompoundButton.OnCheckedChangeListener {
    static {
        // Runs once, when the class is initialized, before any instance exists.
        NativeUtil.classes3Ini0(2006);
    }

    public CheckedChangeListenerTwo() {
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
