/*
 * Handles the confirm and cancel answers of a dialog about one book, with the confirm handler
 * receiving an int choice. Both handlers are native, and the screen and book info they concern are
 * fixed at construction.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.recite.model.ReciteDBInfo;

class BookSelectActivity$ConfirmDialogListener implements ConfirmAction {

    final BookSelectActivity activity;

    final ReciteDBInfo info;

    @Override
    public native void doConfirmAction(final int p0);

    @Override
    public native void doCancelAction();

    static {
        NativeUtil.classes3Ini0(1906);
    }

    BookSelectActivity$ConfirmDialogListener(final BookSelectActivity activity, final ReciteDBInfo info) {
        this.activity = activity;
        this.info = info;
    }
}
