/*
 * Routes dialog button clicks to a native onClick, holding the ResetPasswordActivity it was built
 * with.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListener implements DialogInterface.OnClickListener {
    final ResetPasswordActivity activity;

    static {
        // Runs once when the class initializes, before any onClick call.
        NativeUtil.classes2Ini0(233);
    }

    DialogClickListener(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
