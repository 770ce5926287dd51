/*
 * Dialog button handler for a SubSettingActivity that fixes an int position and a NumberPickerView
 * at construction; both fields are final, so one instance always refers to the same picker and
 * position.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.SubSettingActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerDialogListener implements DialogInterface.OnClickListener {
    public final SubSettingActivity activity;
    public final int position;
    public final NumberPickerView picker;

    static {
        NativeUtil.classes3Ini0(2008);
    }

    public NumberPickerDialogListener(SubSettingActivity subSettingActivity, int i, NumberPickerView numberPickerView) {
        this.activity = subSettingActivity;
        this.position = i;
        this.picker = numberPickerView;
    }

    /**
     * This int is the dialog's button or item index, which is separate from the position field.
     */
    @Override
    public final native void onClick(DialogInterface dialogInterface, int i);
}
