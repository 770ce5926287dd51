/*
 * Answers a confirm dialog's cancel and confirm callbacks for the CategoryUpdateRunnable it is
 * given; both handlers are native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

class ImportBookActivity$CategoryUpdateRunnable$ConfirmDialogListener implements ConfirmAction
{
    final ImportBookActivity$CategoryUpdateRunnable runnable;

    static {
        // Runs once when the class is initialized, before any instance or native handler is used.
        NativeUtil.classes3Ini0(1804);
    }

    ImportBookActivity$CategoryUpdateRunnable$ConfirmDialogListener(final ImportBookActivity$CategoryUpdateRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void doCancelAction() ;

    @Override
    public native void doConfirmAction(final int action) ;
}
