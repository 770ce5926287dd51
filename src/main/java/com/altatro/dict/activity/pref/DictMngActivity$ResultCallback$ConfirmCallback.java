package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import callback.ActionCallback;

class DictMngActivity$ResultCallback$ConfirmCallback implements ActionCallback {
    final DictMngActivity$ResultCallback callback;
    final ArrayList selected;
    final ArrayList items;

    static {
        NativeUtil.classes3Ini0(2119);
    }

    DictMngActivity$ResultCallback$ConfirmCallback(final DictMngActivity$ResultCallback callback, final ArrayList list, final ArrayList list2) {
        this.callback = callback;
        this.selected = list;
        this.items = list2;
    }

    @Override // callback.ActionCallback
    public native void doCancelAction();

    @Override // callback.ActionCallback
    public native void doConfirmAction(int which);
}
