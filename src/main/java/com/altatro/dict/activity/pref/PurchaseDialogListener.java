/*
 * Used by RegActivity.onPurchaseClick as the OK button of the dialog shown when
 * AppSettings.canPurchase() is false; its click handler is native.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PurchaseDialogListener implements DialogInterface.OnClickListener {
    final RegActivity activity;

    static {
        NativeUtil.classes3Ini0(1280);
    }

    PurchaseDialogListener(final RegActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
