/*
 * A dialog button listener that holds a RefreshRunnable; the click, with the dialog and which
 * button was pressed, is handled natively after NativeUtil's class setup.
 */
package com.altatro.dict.activity.pref;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class DialogOkListener2 implements DialogInterface.OnClickListener {
    final RefreshRunnable refreshRunnable;

    static {
        NativeUtil.classes2Ini0(83);
    }

    DialogOkListener2(RefreshRunnable refreshRunnable) {
        this.refreshRunnable = refreshRunnable;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
