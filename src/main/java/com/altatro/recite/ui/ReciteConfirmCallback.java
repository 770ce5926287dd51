package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util6.ActionCallback;

class ReciteConfirmCallback implements ActionCallback {
    final ReciteResultRunnable this$1;

    static {
        NativeUtil.classes3Ini0(1971);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);

    ReciteConfirmCallback(ReciteResultRunnable reciteResultRunnable) {
        this$1 = reciteResultRunnable;
    }
}
