/*
 * A dialog button listener that keeps the CategoryRunnable given to its constructor. onClick is
 * declared native and receives the dialog and the pressed button index in which.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class CategoryDialogClickListener implements DialogInterface.OnClickListener {
    final CategoryRunnable runnable;

    static {
        NativeUtil.classes3Ini0(1322);
    }

    CategoryDialogClickListener(final CategoryRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
