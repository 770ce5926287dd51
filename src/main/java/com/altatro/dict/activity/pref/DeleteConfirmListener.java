/*
 * Dialog button handler wrapping the RenameGroupListener it was built from, so its native onClick
 * reaches that listener's activity, text field, group and view.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
    final RenameGroupListener listener;

    static {
        NativeUtil.classes2Ini0(692);
    }

    DeleteConfirmListener(RenameGroupListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
