/*
 * Checked-change listener for an AnnotateEditActivity. The native handler gets the CompoundButton
 * that changed and its new checked state, and takes the activity from the final field.
 */
package app.dict.callbacks;

import android.widget.CompoundButton;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.AnnotateEditActivity;

public final class AnnotateEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(2425);
    }

    public AnnotateEditCheckedListener(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onCheckedChanged(CompoundButton compoundButton, boolean z);
}
