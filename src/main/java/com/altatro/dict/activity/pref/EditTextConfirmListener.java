/*
 * Dialog click listener that carries an EditText alongside DictDetailActivity, so its native
 * onClick can work with the exact field it was built with. Both references are set in the
 * constructor and, being final, never change afterwards.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class EditTextConfirmListener implements DialogInterface.OnClickListener {
    final DictDetailActivity activity;
    /**
     * The EditText bound when the dialog was set up, kept so the click handler can reach that same
     * widget.
     */
    final EditText val$text;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(423);
    }

    @Override // android.content.DialogInterface.OnClickListener
    public native void onClick(DialogInterface dialogInterface, int i);

    EditTextConfirmListener(DictDetailActivity dictDetailActivity, EditText editText) {
        this.activity = dictDetailActivity;
        this.val$text = editText;
    }
}
