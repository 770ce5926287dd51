/*
 * Dialog button listener bound to DictDetailActivity. The DialogInterface and the button index it
 * receives are handed to a native onClick. The final activity field, set in the constructor, is
 * its whole Java state.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogButtonListener implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(774);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int i);

    DialogButtonListener(DictDetailActivity dictDetailActivity) {
        this.activity = dictDetailActivity;
    }
}
