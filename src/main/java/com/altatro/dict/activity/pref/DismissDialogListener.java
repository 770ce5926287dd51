/*
 * Handles a dialog button press for a DictDetailActivity; onClick is declared native, so it takes
 * the dialog and the button index and reaches the activity through the stored field.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(858);
    }

    DismissDialogListener(DictDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
