/*
 * Dialog click listener created from a ViewClickHandler instead of the activity. Its native
 * onClick gets the dialog and index and can reach DictDetailActivity through the handler's
 * activity field.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class NestedDialogClickHandler implements DialogInterface.OnClickListener {
    final ViewClickHandler handler;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1671);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int i);

    NestedDialogClickHandler(ViewClickHandler viewClickHandler) {
        this.handler = viewClickHandler;
    }
}
