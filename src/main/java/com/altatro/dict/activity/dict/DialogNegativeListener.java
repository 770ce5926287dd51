/*
 * Click handler for a dialog's negative action that keeps the owning StudyCategoryListActivity,
 * which its native onClick receives along with the dialog and button.
 */
package com.altatro.dict.activity.dict;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogNegativeListener implements DialogInterface.OnClickListener {

    final StudyCategoryListActivity activity;
    static {
        NativeUtil.classes3Ini0(678);
    }

    DialogNegativeListener(final StudyCategoryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);

}
