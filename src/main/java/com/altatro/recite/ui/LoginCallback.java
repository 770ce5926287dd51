package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class LoginCallback implements BooleanCallback {
    static {
        NativeUtil.classes3Ini0(1765);
    }

    LoginCallback(final ReciteMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onResult(boolean success, String message);

    final ReciteMainFragment fragment;
}
