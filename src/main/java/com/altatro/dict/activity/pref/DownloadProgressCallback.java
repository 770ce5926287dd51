/*
 * Progress listener for a download that holds the ProgressDialog and the DictDetailActivity it
 * serves. onProgress receives the total and current values, onResult the String result, and
 * onFailure a code and an exception.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import net.callback.ProgressListener;

class DownloadProgressCallback implements ProgressListener<String> {
    final ProgressDialog dialog;
    final DictDetailActivity activity;

    static {
        NativeUtil.classes2Ini0(274);
    }

    DownloadProgressCallback(DictDetailActivity activity, ProgressDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onProgress(final long total, final long value);

    @Override
    public native void onFailure(int code, Exception e);
}
