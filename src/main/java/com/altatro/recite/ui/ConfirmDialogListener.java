/*
 * Confirm and cancel handler bound to a ZalroTraActivity. Both actions are native, and the confirm
 * action also receives an int argument.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ConfirmDialogListener implements ConfirmAction {
    final ZalroTraActivity this$0;

    static {
        NativeUtil.classes3Ini0(10);
    }

    ConfirmDialogListener(final ZalroTraActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);
}
