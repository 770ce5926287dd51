/*
 * Checked-change listener with no fields, so the native onCheckedChanged works only from the
 * button and its new checked state.
 */
package app.recite.listeners;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

public final class LearningCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    static {
        NativeUtil.classes3Ini0(338);
    }

    public LearningCheckedChangeListener() {
    }

    @Override
    public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
}
