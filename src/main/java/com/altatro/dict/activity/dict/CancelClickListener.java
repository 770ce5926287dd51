/*
 * Forwards a dialog click to a native onClick, with the StudyCategoryListActivity passed at
 * construction as its only state.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CancelClickListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        // Runs once when the class is first initialized, which is before any instance exists and
        // so before any onClick call.
        NativeUtil.classes2Ini0(125);
    }

    CancelClickListener(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
