/*
 * ConfirmAction callback bound to a ZalroTraActivity, with native cancel and confirm handlers,
 * where confirm receives the chosen index which.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmActionListener implements ConfirmAction {
    static {
        NativeUtil.classes3Ini0(881);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int which);

    final ZalroTraActivity activity;
    ConfirmActionListener(final ZalroTraActivity activity) {
        this.activity = activity;
    }
}
