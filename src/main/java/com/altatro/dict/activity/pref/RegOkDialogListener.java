/*
 * A dialog listener that keeps a fixed RegActivity reference. Its native onClick receives the
 * dialog and the index of the pressed button. NativeUtil.classes2Ini0 runs during class
 * initialization.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegOkDialogListener implements DialogInterface.OnClickListener {

    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(203);
    }

    RegOkDialogListener(RegActivity a) {
        this.activity = a;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
