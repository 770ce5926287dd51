/*
 * Receives failure, progress and result events from an AiWriterBuilder article request. The
 * RalsaVelActivity, a plain Activity and the ProgressDialog passed at construction stay available
 * to the native handlers for the whole request.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiResultCallback implements AiWriterBuilder.AiWriterCallback {
    final RalsaVelActivity host;
    final Activity activity;
    final ProgressDialog progressDialog;

    static {
        // Runs once when the class is initialized, so before the constructor or any native handler
        // can execute.
        NativeUtil.classes3Ini0(186);
    }

    AiResultCallback(RalsaVelActivity host, Activity activity, ProgressDialog dialog) {
        this.host = host;
        this.activity = activity;
        this.progressDialog = dialog;
    }

    @Override
    public native void onFailure(int errcode, Exception e);

    @Override
    public native void onProgress(int step, String message);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse response);
}
