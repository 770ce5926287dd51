/*
 * Receives progress, result and failure events from an AiWriterBuilder run. The constructor
 * captures a fragment, a progress dialog and a database flag for the native handlers to use.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiWriterProgressCallback implements AiWriterBuilder.AiWriterCallback {
    final AiWriterFragment2 fragment;
    final ProgressDialog progressDialog;
    /**
     * Final and set only in the constructor, so every event from one run sees the same value.
     */
    final boolean fromDatabase;

    static {
        NativeUtil.classes2Ini0(1138);
    }

    AiWriterProgressCallback(AiWriterFragment2 fragment, ProgressDialog progressDialog, boolean fromDatabase) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.fromDatabase = fromDatabase;
    }

    @Override
    public native void onFailure(int errorCode, Exception errorMessage);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse result);

    @Override
    public native void onProgress(int progress, String message);
}
