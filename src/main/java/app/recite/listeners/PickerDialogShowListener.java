/*
 * DialogInterface.OnShowListener that keeps its TimePickerDialog owner; TimePickerDialog registers
 * it on its dialog, so the native onShow runs whenever that dialog appears.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

public final class PickerDialogShowListener implements DialogInterface.OnShowListener {
    public final TimePickerDialog owner;

    static {
        NativeUtil.classes3Ini0(1086);
    }

    public PickerDialogShowListener(TimePickerDialog owner) {
        this.owner = owner;
    }

    @Override
    public native void onShow(DialogInterface dialog);
}
