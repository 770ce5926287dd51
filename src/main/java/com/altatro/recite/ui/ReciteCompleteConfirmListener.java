/*
 * ConfirmAction used for the dialog that ReciteCompleteRunnable.handleResult shows on failure. It
 * keeps that runnable, and both its cancel and confirm handlers are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ReciteCompleteConfirmListener implements ConfirmAction {
    final ReciteCompleteRunnable runnable;

    static {
        NativeUtil.classes3Ini0(2058);
    }

    ReciteCompleteConfirmListener(final ReciteCompleteRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
