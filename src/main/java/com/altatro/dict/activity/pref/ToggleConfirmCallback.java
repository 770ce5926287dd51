package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import app.share.ActionCallback2;

class ToggleConfirmCallback implements ActionCallback2 {
    final ToggleResultCallback outer;

    static {
        NativeUtil.classes2Ini0(950);
    }

    ToggleConfirmCallback(ToggleResultCallback activity) {
        outer = activity;
    }

    @Override
    public native void doConfirmAction(int count);

    @Override
    public native void doCancelAction();
}
