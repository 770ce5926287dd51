package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.NativeRecite;

import app.strings.ResultCallback;

class ReciteLoadCallback implements ResultCallback<NativeRecite> {
    final ReciteMainFragment fragment;
    final BaseDictActivity activity;

    static {
        NativeUtil.classes3Ini0(1174);
    }

    ReciteLoadCallback(final ReciteMainFragment fragment, final BaseDictActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public native void onFailure(int errorCode, Exception exception);

    @Override
    public native void onResult(NativeRecite nativeRecite);
}
