/*
 * A dialog button listener for StudyCategoryListActivity: onClick is native and gets the dialog
 * and the pressed button, with the activity held in a field for it to use.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ConfirmClickListener2 implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(430);
    }

    ConfirmClickListener2(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
