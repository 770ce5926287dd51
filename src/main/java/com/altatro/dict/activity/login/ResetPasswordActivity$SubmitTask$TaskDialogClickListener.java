package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

/**
 * Holds the task rather than the activity, so a click can act on the running ResetTask.
 */
class ResetPasswordActivity$SubmitTask$TaskDialogClickListener implements DialogInterface.OnClickListener {

    final ResetPasswordActivity.ResetTask task;

    static {
        NativeUtil.classes2Ini0(856);
    }

    ResetPasswordActivity$SubmitTask$TaskDialogClickListener(ResetPasswordActivity.ResetTask task) {
        this.task = task;
    }

    @Override
    public native void onClick(DialogInterface dialog, int id);
}
