/*
 * Forwards a dialog click to a native onClick, with only the StudyCategoryListActivity captured.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ListClickListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(681);
    }

    ListClickListener(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    /**
     * i is whatever the dialog framework passes: a button constant or a list item index.
     */
    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
