/*
 * Receives either a list of files or a failure code with its exception for the BookCenterActivity
 * given at construction; both handlers are native methods.
 */
package com.altatro.dict.activity;

import androidx.core.app.NativeUtil;

import java.io.File;
import java.util.List;

import app.strings.ResultCallback;

class FileResultCallback implements ResultCallback<List<File>> {
    final BookCenterActivity activity;

    static {
        // Runs once when the class is initialized, so it completes before the constructor or
        // either handler can run.
        NativeUtil.classes2Ini0(6);
    }

    @Override
    public native void onFailure(int code, Exception error);

    @Override
    public native void onResult(List<File> result);

    FileResultCallback(BookCenterActivity activity) {
        this.activity = activity;
    }
}
