package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class DbCheckCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(559);
    }

    DbCheckCallback(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);

    final ReciteMainFragment fragment;
}
