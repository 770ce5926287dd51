package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.share.ActionCallback2;

class DeleteConfirmListener implements ActionCallback2 {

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
