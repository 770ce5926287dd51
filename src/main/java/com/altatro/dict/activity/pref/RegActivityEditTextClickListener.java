/*
 * Dialog button listener that carries a registration activity together with an EditText, so the
 * native click handler can reach the text field as well as the activity.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class RegActivityEditTextClickListener implements DialogInterface.OnClickListener {
    final RegActivity activity;
    final EditText text;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1255);
    }

    RegActivityEditTextClickListener(RegActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
