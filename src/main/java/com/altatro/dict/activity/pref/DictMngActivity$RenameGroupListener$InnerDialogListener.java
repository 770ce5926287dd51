/*
 * Button listener for a dialog opened from a DictMngActivity$RenameGroupListener; through the
 * stored listener, the native onClick can reach the activity, EditText, group and view held there.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DictMngActivity$RenameGroupListener$InnerDialogListener implements DialogInterface.OnClickListener {
    final DictMngActivity$RenameGroupListener listener;

    static {
        NativeUtil.classes3Ini0(639);
    }

    DictMngActivity$RenameGroupListener$InnerDialogListener(final DictMngActivity$RenameGroupListener listener) {
        this.listener = listener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialog, int buttonId);
}
