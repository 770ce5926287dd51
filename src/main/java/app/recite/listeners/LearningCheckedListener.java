/*
 * Stateless CompoundButton listener: the constructor stores nothing, leaving the native
 * onCheckedChanged with just the button and the checked flag.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class LearningCheckedListener implements CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(390);
    }

    public LearningCheckedListener() {
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
