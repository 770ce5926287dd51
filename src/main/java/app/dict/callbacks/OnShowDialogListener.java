/*
 * Reacts to a dialog being shown in the online-dictionary activity and holds the dialog, two input
 * fields and an int array. The native onShow gets only the DialogInterface and depends on the
 * stored fields for everything else.
 */
package app.dict.callbacks;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.OnLineDictActivity;

/**
 * Show listener for a dialog with two input fields in {@link OnLineDictActivity}.
 * The body is implemented natively.
 */
public final class OnShowDialogListener implements DialogInterface.OnShowListener {

    public final OnLineDictActivity activity;
    public final androidx.appcompat.app.OooO0O0 dialog;
    public final EditText inputOne;
    public final EditText inputTwo;
    /**
     * The array reference is stored, not copied, so changes made to it elsewhere are visible here.
     */
    public final int[] ids;

    static {
        NativeUtil.classes3Ini0(2562);
    }

    public OnShowDialogListener(
            OnLineDictActivity activity,
            androidx.appcompat.app.OooO0O0 dialog,
            EditText inputOne,
            EditText inputTwo,
            int[] ids) {
        this.activity = activity;
        this.dialog = dialog;
        this.inputOne = inputOne;
        this.inputTwo = inputTwo;
        this.ids = ids;
    }

    @Override
    public final native void onShow(DialogInterface dialogInterface);
}
