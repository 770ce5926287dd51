/*
 * A dialog listener bound at construction to one RegActivity. Its native onClick gets the dialog
 * and the button index. The static block calls NativeUtil.classes2Ini0 once.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegRetryDialogListener implements DialogInterface.OnClickListener {

    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(226);
    }

    RegRetryDialogListener(RegActivity a) {
        this.activity = a;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
