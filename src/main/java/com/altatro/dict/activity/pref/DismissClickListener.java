/*
 * Dialog button handler bound to a DictMngActivity; its native onClick gets the dialog and the
 * which value that DialogInterface passes for the pressed button.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DismissClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(602);
    }

    DismissClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
