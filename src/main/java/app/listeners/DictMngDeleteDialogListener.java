/*
 * Handles dialog button clicks, keeping the DictMngActivity and a raw ArrayList given at
 * construction; its native onClick receives the dialog and the which code of the pressed button.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.pref.DictMngActivity;

import java.util.ArrayList;

public final class DictMngDeleteDialogListener implements DialogInterface.OnClickListener {
    public final DictMngActivity dictMngActivity;
    /**
     * Stored by reference, not copied, so changes the caller makes to the list after construction
     * are visible when onClick runs.
     */
    public final ArrayList items;

    static {
        NativeUtil.classes3Ini0(389);
    }

    public DictMngDeleteDialogListener(DictMngActivity dictMngActivity, ArrayList items) {
        this.dictMngActivity = dictMngActivity;
        this.items = items;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialogInterface, int which);
}
