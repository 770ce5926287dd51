package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.share.ActionCallback2;

class ZalroTraActivity$ConfirmActionListener implements ActionCallback2 {
    final ZalroTraActivity activity;

    static {
        NativeUtil.classes3Ini0(230);
    }

    ZalroTraActivity$ConfirmActionListener(ZalroTraActivity zalroTraActivity) {
        this.activity = zalroTraActivity;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);
}
