/*
 * A dialog click handler built around a PageChangeListener, like NegativeClickListener, with its
 * onClick implemented natively.
 */
package com.altatro.recite.ui;

import android.content.DialogInterface;

import androidx.core.app.NativeUtil;

class PositiveClickListener implements DialogInterface.OnClickListener {
    final PageChangeListener listener;

    static {
        // Runs once at class initialization, before any click arrives.
        NativeUtil.classes3Ini0(143);
    }

    PositiveClickListener(PageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onClick(DialogInterface dialog, int which);
}
