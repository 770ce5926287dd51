/*
 * Dialog button listener bound to a registration activity; the dialog and the index of the pressed
 * button are passed to a native handler.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class RegActivityCancelClickListener implements DialogInterface.OnClickListener {
    final RegActivity activity;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(947);
    }

    RegActivityCancelClickListener(RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
