/*
 * Handles a compound button's checked-state change in native code and keeps only the LinearLayout
 * given at construction; the static block runs NativeUtil.classes3Ini0 once, when the class is
 * initialized.
 */
package app.recite.listeners;

import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class LayoutCheckedListener implements CompoundButton.OnCheckedChangeListener {
    
    public final LinearLayout layout;

    static {
        NativeUtil.classes3Ini0(2461);
    }

    public LayoutCheckedListener(LinearLayout layout) {
        this.layout = layout;
    }
    
    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
