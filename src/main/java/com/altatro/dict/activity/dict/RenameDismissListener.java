/*
 * Reacts to the dialog closing by any route, including cancel or back, and not only a button
 * press. It passes the dismissal to native onDismiss with the activity and EditText captured at
 * construction.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.core.app.NativeUtil;

class RenameDismissListener implements DialogInterface.OnDismissListener {
    final StudyCategoryListActivity activity;
    final EditText text;

    static {
        NativeUtil.classes2Ini0(363);
    }

    RenameDismissListener(StudyCategoryListActivity studyCategoryListActivity, EditText editText) {
        this.activity = studyCategoryListActivity;
        this.text = editText;
    }

    @Override
    public native void onDismiss(DialogInterface dialogInterface);
}
