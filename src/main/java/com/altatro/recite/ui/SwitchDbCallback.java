package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;
import com.altatro.recite.model.ReciteDBInfo;

class SwitchDbCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(28);
    }

    SwitchDbCallback(final ReciteMainFragment fragment, final ReciteDBInfo info) {
        this.fragment = fragment;
        this.info = info;
    }

    @Override
    public native void onResult(boolean success, String message);

    final ReciteMainFragment fragment;
    final ReciteDBInfo info;
}
