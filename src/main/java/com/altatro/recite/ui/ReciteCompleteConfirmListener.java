package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util6.ActionCallback;

class ReciteCompleteConfirmListener implements ActionCallback {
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
