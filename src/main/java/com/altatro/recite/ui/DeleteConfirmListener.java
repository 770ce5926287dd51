/*
 * Wraps a DeleteRunnable as a ConfirmAction. Its native confirm and cancel handlers can reach that
 * runnable through the final field set in the constructor.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class DeleteConfirmListener implements ConfirmAction {

    final DeleteRunnable runnable;

    static {
        NativeUtil.classes3Ini0(437);
    }

    DeleteConfirmListener(DeleteRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
