/*
 * Dialog button listener for ZalroTraActivity. onClick receives the dialog and the int value of
 * the clicked button, and the stored activity lets the click act on that screen.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ZalroTraActivity$ConfirmClickListener implements DialogInterface.OnClickListener {
    final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(161);
    }

    ZalroTraActivity$ConfirmClickListener(ZalroTraActivity zalroTraActivity) {
        this.activity = zalroTraActivity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
