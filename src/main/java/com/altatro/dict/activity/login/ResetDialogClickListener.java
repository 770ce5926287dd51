/*
 * Handles dialog button clicks natively for a ResetPasswordActivity.ResetTask, which is kept for
 * the listener's lifetime.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final ResetPasswordActivity.ResetTask task;

    static {
        NativeUtil.classes2Ini0(840);
    }

    ResetDialogClickListener(final ResetPasswordActivity.ResetTask task) {
        this.task = task;
    }

    /**
     * which identifies the pressed button or list item.
     */
    @Override
    public native void onClick(DialogInterface dialog, int which);
}
