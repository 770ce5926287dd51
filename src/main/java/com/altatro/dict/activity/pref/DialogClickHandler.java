/*
 * Another DialogInterface.OnClickListener tied to DictDetailActivity. The dialog and the clicked
 * index go to native code. The package-visible final activity field lets that code and other
 * classes here reach the owning activity.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickHandler implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1846);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int i);

    DialogClickHandler(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
