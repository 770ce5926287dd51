package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

import app.strings.ResultCallback;

class DbDownloadCallback implements ResultCallback<byte[]> {
    static {
        NativeUtil.classes3Ini0(2189);
    }

    DbDownloadCallback(final ReciteMainFragment fragment, final ReciteDBInfo info, final BaseDictActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(byte[] data);

    @Override
    public native void onFailure(int errorCode, Exception exception);

    final ReciteMainFragment fragment;
    final ReciteDBInfo info;
    final BaseDictActivity activity;
}
