package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.util2.ConfirmAction;

class DbDeleteConfirmListener implements ConfirmAction {
    static {
        NativeUtil.classes3Ini0(326);
    }

    @Override
    public native void doConfirmAction(int action);

    @Override
    public native void doCancelAction();

    DbDeleteConfirmListener(final DbSwitchCallback owner, final ReciteDBInfo info) {
        this.owner = owner;
        this.info = info;
    }

    final DbSwitchCallback owner;
    final ReciteDBInfo info;
}
