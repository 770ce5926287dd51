/*
 * Built by DbLoadCallback.onDbLoaded when a database is missing or customised; it keeps that load
 * callback and the DB info so the dialog's confirm and cancel handlers can reach the fragment
 * through callback.fragment.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.util2.ConfirmAction;

import com.altatro.recite.model.ReciteDBInfo;

class DbConfirmCallback implements ConfirmAction {
    final DbLoadCallback callback;
    final ReciteDBInfo info;

    static {
        NativeUtil.classes3Ini0(1929);
    }

    @Override
    public native void doCancelAction() ;

    @Override
    public native void doConfirmAction(final int position) ;

    DbConfirmCallback(final DbLoadCallback callback, final ReciteDBInfo info) {
        this.callback = callback;
        this.info = info;
    }
}
