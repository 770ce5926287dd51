/*
 * Dialog click listener for DictDetailActivity whose onClick is implemented natively. It receives
 * the dialog and the which index and keeps the activity passed to its constructor for that native
 * handler.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListenerThree implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(784);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int i);

    DialogClickListenerThree(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
