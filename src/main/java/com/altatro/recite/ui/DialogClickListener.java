/*
 * Dialog listener for a ZalroTraActivity whose native onClick receives the dialog and the clicked
 * button or item index. SyncStringCallback keeps one of these.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogClickListener implements DialogInterface.OnClickListener {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(2226);
    }

    DialogClickListener(final ZalroTraActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(DialogInterface dialogInterface, int i);
}
