/*
 * Receives a DownloadResult load outcome for the shared-book detail activity it holds: onResult
 * takes the result and onFailure an error code and exception, both native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

import app.model.DownloadResult;

class SharedBookLoadCallback implements LoadCallback<DownloadResult> {

    final SharedBookDetailActivity activity;

    static {
        NativeUtil.classes3Ini0(38);
    }

    SharedBookLoadCallback(SharedBookDetailActivity sharedBookDetailActivity) {
        super();
        this.activity = sharedBookDetailActivity;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onResult(DownloadResult result);
}
