/*
 * Passes a confirm or cancel choice to native code, which has the book-select activity and the
 * chosen recite database record as fixed fields.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.recite.model.ReciteDBInfo;

class ConfirmDialogCallback implements ConfirmAction {

    final ReciteDBInfo info;
    final BookSelectActivity activity;

    static {
        // Runs once when the class loads, so it precedes every constructor and native call here.
        NativeUtil.classes3Ini0(254);
    }

    ConfirmDialogCallback(BookSelectActivity activity, ReciteDBInfo dbInfo) {
        this.activity = activity;
        this.info = dbInfo;
    }

    @Override
    public native void doConfirmAction(int id);

    @Override
    public native void doCancelAction();
}
