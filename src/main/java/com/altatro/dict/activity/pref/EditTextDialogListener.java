/*
 * Dialog button listener that keeps both the DictDetailActivity and the EditText passed at
 * construction for its onClick. Class initialization calls NativeUtil.classes2Ini0 once.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class EditTextDialogListener implements DialogInterface.OnClickListener {
    final EditText text;
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(447);
    }

    EditTextDialogListener(DictDetailActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
