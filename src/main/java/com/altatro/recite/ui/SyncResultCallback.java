package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.recite.model.ReciteDBInfo;

import app.recite.helper.ResultListener;

class SyncResultCallback implements ResultListener {
    static {
        NativeUtil.classes3Ini0(3);
    }

    SyncResultCallback(final ReciteMainFragment fragment, final ReciteDBInfo info, final BaseDictActivity activity) {
        this.fragment = fragment;
        this.info = info;
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

    @Override
    public native void onFinished();

    final ReciteMainFragment fragment;
    final ReciteDBInfo info;
    final BaseDictActivity activity;
}
