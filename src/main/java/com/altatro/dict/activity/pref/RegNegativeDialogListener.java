/*
 * A dialog listener holding the RegActivity given at construction. Its native onClick gets the
 * dialog and the button index. The static block calls NativeUtil.classes2Ini0 when the class is
 * initialized.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegNegativeDialogListener implements DialogInterface.OnClickListener {

    final RegActivity activity;

    static {
        NativeUtil.classes2Ini0(926);
    }

    RegNegativeDialogListener(RegActivity a) {
        this.activity = a;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
