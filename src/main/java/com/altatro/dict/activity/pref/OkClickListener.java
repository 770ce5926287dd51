/*
 * Dialog button handler bound only to the DictMngActivity; its native onClick gets the dialog and
 * the which value that DialogInterface passes.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class OkClickListener implements DialogInterface.OnClickListener {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(713);
    }

    OkClickListener(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
