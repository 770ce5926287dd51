package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util6.ActionCallback;

class ImportBookActivity$CategoryUpdateRunnable$ConfirmDialogListener implements ActionCallback
{
    final ImportBookActivity$CategoryUpdateRunnable runnable;

    static {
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
