/*
 * A dialog click listener for PeldeniaPreferenceActivity whose onClick is native; it keeps the
 * activity so that code can act on it when a button is pressed.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogOkListener3 implements DialogInterface.OnClickListener {
    final PeldeniaPreferenceActivity activity;

    static {
        NativeUtil.classes2Ini0(744);
    }

    DialogOkListener3(PeldeniaPreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
