/*
 * Dialog click listener for PeldeniaPreferenceActivity; onClick is native and receives the dialog
 * plus the which value that identifies the pressed button or list item.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PeldeniaPreferenceActivity$DialogClickHandler implements DialogInterface.OnClickListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(727);
    }

    PeldeniaPreferenceActivity$DialogClickHandler(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

}
