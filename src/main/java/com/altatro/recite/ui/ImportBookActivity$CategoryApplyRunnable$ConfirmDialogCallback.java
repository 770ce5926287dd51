/*
 * Holds the CategoryApplyRunnable it was built for and answers a ConfirmAction's confirm and
 * cancel calls; both handlers are native, so that stored runnable is the only Java-side state.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ImportBookActivity$CategoryApplyRunnable$ConfirmDialogCallback implements ConfirmAction {
    static {
        NativeUtil.classes3Ini0(2094);
    }

    final ImportBookActivity$CategoryApplyRunnable runnable;

    ImportBookActivity$CategoryApplyRunnable$ConfirmDialogCallback(final ImportBookActivity$CategoryApplyRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doConfirmAction(int choice);

    @Override
    public native void doCancelAction();
}
