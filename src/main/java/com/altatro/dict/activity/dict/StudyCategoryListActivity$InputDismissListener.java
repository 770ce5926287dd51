/*
 * Dismiss listener that holds the activity and an EditText. Android calls onDismiss when the
 * dialog closes, whether a button or some other action closed it.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$InputDismissListener implements DialogInterface.OnDismissListener {
    final StudyCategoryListActivity activity;
    /**
     * Final reference to the field the dialog was built around.
     */
    final EditText editText;

    static {
        // Runs once on class initialization.
        NativeUtil.classes2Ini0(332);
    }

    StudyCategoryListActivity$InputDismissListener(StudyCategoryListActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public native void onDismiss(DialogInterface dialogInterface);
}
