package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util6.ActionCallback;

class ConfirmActionListener implements ActionCallback {
    static {
        NativeUtil.classes3Ini0(881);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(final int which);

    final ZalroTraActivity activity;
    ConfirmActionListener(final ZalroTraActivity activity) {
        this.activity = activity;
    }
}
