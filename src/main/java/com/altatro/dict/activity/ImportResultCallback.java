package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.List;

import app.async.AsyncResultCallback;
import app.strings.ResultCallback;

class ImportResultCallback implements ResultCallback<List<File>> {
    final AsyncResultCallback callback;

    static {
        NativeUtil.classes3Ini0(1134);
    }

    ImportResultCallback(AsyncResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(List<File> files);
}
