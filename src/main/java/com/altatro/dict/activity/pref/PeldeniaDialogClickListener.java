/*
 * Button listener for a dialog of the peldenia settings screen; onClick gets the dialog and, as
 * DialogInterface defines, which button or list item was chosen.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PeldeniaDialogClickListener implements DialogInterface.OnClickListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes3Ini0(2423);
    }

    PeldeniaDialogClickListener(PeldeniaPreferenceActivity ctx) {
        activity = ctx;
    }

    @Override
    public native void onClick(DialogInterface p1, int p2);
}
