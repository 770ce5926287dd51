/*
 * A dialog button listener that keeps a ZalroTraActivity and a NumberPickerView. The native
 * onClick receives the dialog and the pressed button's which value, for example
 * DialogInterface.BUTTON_POSITIVE, and has the picker available.
 */
package app.recite.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.ZalroTraActivity;
import com.altatro.recite.widget.NumberPickerView;

public final class NumberPickerDialogListener2 implements DialogInterface.OnClickListener {
    public final ZalroTraActivity activity;
    public final NumberPickerView picker;

    static {
        NativeUtil.classes3Ini0(1969);
    }

    public NumberPickerDialogListener2(ZalroTraActivity activity, NumberPickerView picker) {
        this.activity = activity;
        this.picker = picker;
    }

    public native void onClick(DialogInterface arg0, int arg1);
}
