/*
 * Receives the outcome of an AiWriterBuilder article request: a failure with a code and exception,
 * progress updates, or the finished response. RalsaVelActivity.startAiWriter creates it and passes
 * in the host activity and the non-cancelable progress dialog it has just shown.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class AiWriterResultCallback implements AiWriterBuilder.AiWriterCallback {

    final RalsaVelActivity activity;

    final Activity hostActivity;

    final ProgressDialog dialog;

    static {
        NativeUtil.classes3Ini0(332);
    }

    AiWriterResultCallback(final RalsaVelActivity activity, final Activity hostActivity,
            final ProgressDialog dialog) {
        this.activity = activity;
        this.hostActivity = hostActivity;
        this.dialog = dialog;
    }

    @Override
    public native void onFailure(int code, Exception e);

    @Override
    public native void onProgress(int progress, String message);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse response);
}
