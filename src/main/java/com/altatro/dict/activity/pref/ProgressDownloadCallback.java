/*
 * Follows a download that reports progress counts and then either a String result or a failure
 * code, and keeps the activity and a ProgressDialog for its native handlers.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import net.callback.ProgressListener;

class ProgressDownloadCallback implements ProgressListener<String> {
    final DictDetailActivity activity;
    final ProgressDialog dialog;

    static {
        NativeUtil.classes2Ini0(259);
    }

    ProgressDownloadCallback(DictDetailActivity activity, ProgressDialog progressDialog) {
        this.activity = activity;
        dialog = progressDialog;
    }

    @Override
    public native void onResult(String result);

    @Override
    public native void onFailure(int code, Exception e);

    /**
     * Both counts arrive as long, so totals larger than the int range are not cut short.
     */
    @Override
    public native void onProgress(long itemsDone, long totalItems);
}
