/*
 * Field-less compound-button listener; the native onCheckedChanged receives the button and its new
 * checked state after each change.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    static {
        NativeUtil.classes3Ini0(1796);
    }

    public CheckedChangeListener() {
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean isChecked);
}
