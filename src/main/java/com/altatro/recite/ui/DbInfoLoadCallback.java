package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

import okhttp3.Response;
import app.strings.ResultCallback;

class DbInfoLoadCallback implements ResultCallback<Response> {
    static {
        NativeUtil.classes3Ini0(155);
    }

    DbInfoLoadCallback(final ReciteMainFragment fragment, final ReciteDBInfo info, final BaseDictActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(Response response);

    @Override
    public native void onFailure(int errorCode, Exception exception);

    final ReciteMainFragment fragment;
    final ReciteDBInfo info;
    final BaseDictActivity activity;
}
