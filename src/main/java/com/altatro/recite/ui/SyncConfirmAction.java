/*
 * Confirm and cancel handler for a dialog that holds a SyncResultRunnable; both actions are
 * native, so the runnable is used there.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class SyncConfirmAction implements ConfirmAction {
    private final SyncResultRunnable runnable;

    static {
        NativeUtil.classes3Ini0(1243);
    }

    SyncConfirmAction(final SyncResultRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
