/*
 * Listens for button clicks on a dialog for ZalroTraActivity. The native onClick gets the dialog
 * and the value telling which button was pressed.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class ZalroTraActivity$DialogClickListener implements DialogInterface.OnClickListener {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(156);
    }

    ZalroTraActivity$DialogClickListener(ZalroTraActivity zalroTraActivity) {
        this.this$0 = zalroTraActivity;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
