/*
 * Receives the failure, progress and result callbacks of an AiWriterBuilder request on behalf of
 * the activity, and all three are native methods. The constructor captures the calling activity, a
 * second Activity and a ProgressDialog so those handlers can reach them when the request reports
 * back.
 */
package com.altatro.recite.ui;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.AiWriterBuilder;

class RalsaVelActivity$AiWriterResultCallback implements AiWriterBuilder.AiWriterCallback {
    final RalsaVelActivity activity;
    final Activity aiActivity;
    final ProgressDialog dialog;

    static {
        NativeUtil.classes3Ini0(862);
    }

    /**
     * Every field is final and set only here, so the dialog and activities a callback works with
     * are fixed for the life of the instance.
     */
    RalsaVelActivity$AiWriterResultCallback(final RalsaVelActivity activity, final Activity aiActivity,
            final ProgressDialog dialog) {
        this.activity = activity;
        this.aiActivity = aiActivity;
        this.dialog = dialog;
    }

    @Override
    public native void onFailure(int errorCode, Exception e);

    @Override
    public native void onProgress(int progress, String message);

    @Override
    public native void onResult(AiWriterBuilder.OpenAIArticleResponse response);
}
