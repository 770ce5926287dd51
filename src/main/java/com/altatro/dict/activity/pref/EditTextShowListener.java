/*
 * Runs native code when a dialog is shown, keeping the DictMngActivity and an EditText so the
 * field is handled only once the dialog is on screen.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class EditTextShowListener implements DialogInterface.OnShowListener {
    final DictMngActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(1202);
    }

    EditTextShowListener(DictMngActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onShow(DialogInterface dialog);
}
