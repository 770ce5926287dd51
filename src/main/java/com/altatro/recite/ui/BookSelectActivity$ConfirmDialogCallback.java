/*
 * Confirm-action callback that captures a BookSelectActivity and one ReciteDBInfo; its cancel and
 * confirm handlers are native, and their only inputs from Java are these fields and the which
 * argument.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.util2.ConfirmAction;

class BookSelectActivity$ConfirmDialogCallback implements ConfirmAction {
    final BookSelectActivity activity;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(253);
    }

    BookSelectActivity$ConfirmDialogCallback(BookSelectActivity activity, ReciteDBInfo info) {
        this.activity = activity;
        this.info = info;
    }

    @Override
    public native void doCancelAction();

    @Override
    public native void doConfirmAction(int which);
}
