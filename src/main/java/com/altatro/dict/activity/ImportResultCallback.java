/*
 * Handles a file-list result via native onFailure and onResult, holding a second, raw-typed
 * callback set only in the constructor.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.List;

import app.strings.ResultCallback;
import app.strings.ResultCallback;

class ImportResultCallback implements ResultCallback<List<File>> {
    final ResultCallback callback;

    static {
        // Runs once at class initialization, before any instance exists.
        NativeUtil.classes3Ini0(1134);
    }

    ImportResultCallback(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(List<File> files);
}
