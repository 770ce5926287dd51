/*
 * Dialog button callback bound to one DictMngActivity; the click handling itself is a native
 * method, so the Java side only stores the activity reference for it to use.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$ActivityClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;

    static {
        // Runs once when the class is initialized, before any instance is built, passing this
        // class's fixed number to NativeUtil.
        NativeUtil.classes3Ini0(1693);
    }

    DictMngActivity$ActivityClickListener(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialog, int which);
}
