/*
 * Dialog button listener bound to a ResetPasswordActivity; the native onClick receives the dialog
 * and which, a DialogInterface button constant or an item index.
 */
package com.altatro.dict.activity.login;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ResetPasswordActivity$DialogClickListener implements DialogInterface.OnClickListener {

    final ResetPasswordActivity activity;

    static {
        NativeUtil.classes3Ini0(257);
    }

    ResetPasswordActivity$DialogClickListener(final ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override public native void onClick(DialogInterface dialog, int which);
}
