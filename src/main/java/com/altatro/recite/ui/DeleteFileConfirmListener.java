/*
 * Pairs a SubSettingActivity with a File as a ConfirmAction whose native confirm and cancel
 * handlers can reach both fields. DeleteResultCallback keeps a reference to a listener of this
 * type.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.io.File;

import app.util2.ConfirmAction;

class DeleteFileConfirmListener implements ConfirmAction {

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
