/*
 * Confirm and cancel handler for a dialog that holds a DeleteResultRunnable; both doConfirmAction
 * and doCancelAction are native, so the runnable is used there.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class DeleteResultConfirmAction implements ConfirmAction {
    private final DeleteResultRunnable runnable;

    static {
        NativeUtil.classes3Ini0(748);
    }

    DeleteResultConfirmAction(final DeleteResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
