package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.share.ActionCallback2;

class DeleteFileConfirmListener implements ActionCallback2 {

    final SubSettingActivity this$0;
    final File file;

    static {
        NativeUtil.classes3Ini0(356);
    }

    DeleteFileConfirmListener(SubSettingActivity activity, File file) {
        this$0 = activity;
        this.file = file;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
