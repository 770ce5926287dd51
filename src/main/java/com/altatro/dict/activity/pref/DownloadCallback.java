/*
 * String-typed ProgressListener for DictDetailActivity that pairs the activity with a
 * ProgressDialog. Failure, with an int and an Exception, progress, with current and total as
 * longs, and the final String result all go to native methods. Both runnables in this package take
 * a DownloadCallback and so share this activity and dialog.
 */
package com.altatro.dict.activity.pref;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import net.callback.ProgressListener;

class DownloadCallback implements ProgressListener<String> {
    final DictDetailActivity activity;
    /**
     * Final, so every callback and each runnable built from this object refer to the same dialog
     * instance.
     */
    final ProgressDialog val$dialog;

    // Class initialisation is handed to native code
    static {
        NativeUtil.classes3Ini0(1336);
    }

    @Override // net.callback.ProgressListener
    public native void onFailure(int i, Exception exc);

    @Override // net.callback.ProgressListener
    public native void onProgress(long current, long total);

    @Override // net.callback.ProgressListener
    public native void onResult(String str);

    DownloadCallback(DictDetailActivity dictDetailActivity, ProgressDialog progressDialog) {
        this.activity = dictDetailActivity;
        this.val$dialog = progressDialog;
    }
}
