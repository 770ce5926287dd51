/*
 * Dialog button handler that holds the activity for its native onClick, which gets the dialog and
 * the pressed button index.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class StudyCategoryListActivity$RenameCancelListener implements DialogInterface.OnClickListener {
    final StudyCategoryListActivity activity;

    static {
        // Runs once on class initialization.
        NativeUtil.classes2Ini0(401);
    }

    StudyCategoryListActivity$RenameCancelListener(StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
