/*
 * Dialog button listener that keeps a ResetPasswordActivity.ResetTask rather than the activity, so
 * its native onClick works against that task instance.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$ResetTask$DialogClickListener implements DialogInterface.OnClickListener {

    final ResetPasswordActivity.ResetTask task;

    static {
        NativeUtil.classes3Ini0(2095);
    }

    ResetPasswordActivity$ResetTask$DialogClickListener(final ResetPasswordActivity.ResetTask task) {
        this.task = task;
    }

    @Override public native void onClick(DialogInterface dialog, int which);
}
