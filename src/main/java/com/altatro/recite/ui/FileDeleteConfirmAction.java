/*
 * Dialog action built by SubSettingActivity.confirmDeleteFile with the activity and the backup
 * File named in the delete dialog; confirm and cancel handling are both native methods.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import java.io.File;

class FileDeleteConfirmAction implements ConfirmAction {
    private final SubSettingActivity activity;
    private final File file;

    static {
        NativeUtil.classes3Ini0(1171);
    }

    FileDeleteConfirmAction(SubSettingActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
