/*
 * Dialog button handler that keeps the activity and an EditText together, so the native onClick
 * has both at hand when a button is pressed.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$CreateConfirmListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;
    /**
     * Assigned only in the constructor and final, so each listener stays tied to one EditText.
     */
    final EditText editText;

    static {
        // Runs once on class initialization.
        NativeUtil.classes2Ini0(333);
    }

    StudyCategoryListActivity$CreateConfirmListener(StudyCategoryListActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
