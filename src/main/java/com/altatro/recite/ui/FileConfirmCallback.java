/*
 * Holds a SubSettingActivity and one File for a confirm-or-cancel prompt; both handlers are
 * native, so what happens to that file is not written in Java.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import java.io.File;

class FileConfirmCallback implements ConfirmAction {
    final SubSettingActivity activity;
    final File val$file;

    static {
        NativeUtil.classes3Ini0(502);
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int i);

    FileConfirmCallback(SubSettingActivity subSettingActivity, File file) {
        activity = subSettingActivity;
        val$file = file;
    }
}
