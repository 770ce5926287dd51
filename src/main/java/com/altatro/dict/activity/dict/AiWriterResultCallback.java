/*
 * Receives the outcome of the article request started by AiWriterFragment2.showAiWriterDialog. It
 * keeps the fragment, the non-cancelable progress dialog and the caller's flag for its native
 * failure, progress and result handlers.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiWriterResultCallback implements AiWriterBuilder.AiWriterCallback {
    final AiWriterFragment2 fragment;
    /**
     * The dialog was shown with cancel disabled before the request began.
     */
    final ProgressDialog progressDialog;
    final boolean flag;

    static {
        NativeUtil.classes3Ini0(1474);
    }

    AiWriterResultCallback(final AiWriterFragment2 aiWriterFragment2, final ProgressDialog progressDialog, final boolean flag) {
        this.fragment = aiWriterFragment2;
        this.progressDialog = progressDialog;
        this.flag = flag;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onProgress(int progress, String message);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse openAIArticleResponse);
}
