/*
 * Dialog click listener that keeps the ZalroTraActivity given at construction, and whose native
 * onClick receives the dialog and the pressed button index.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogConfirmListener implements DialogInterface.OnClickListener {
    static {
        NativeUtil.classes3Ini0(1842);
    }

    @Override
    public native void onClick(final DialogInterface dialog, final int which);

    final ZalroTraActivity activity;
    DialogConfirmListener(final ZalroTraActivity activity) {
        this.activity = activity;
    }
}
