/*
 * A key listener for a dialog that holds the UpdateRatingTask it was made for. Its onKey is
 * native; by the Android contract, its boolean return tells the dialog whether the key event was
 * consumed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.core.app.NativeUtil;

class CancelKeyListener implements DialogInterface.OnKeyListener {
    final CustomizedListFragment.UpdateRatingTask task;

    static {
        // Runs once when the class is initialized, which happens before any instance is built or
        // any method is called.
        NativeUtil.classes2Ini0(1001);
    }

    CancelKeyListener(CustomizedListFragment.UpdateRatingTask updateRatingTask) {
        this.task = updateRatingTask;
    }

    @Override
    public native boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent);
}
