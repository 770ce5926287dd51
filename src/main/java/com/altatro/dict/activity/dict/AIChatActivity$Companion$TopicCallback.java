/*
 * Receives the outcome of a topic request, either a failure code with its exception or a topic
 * model, holding the activity, progress dialog and string callback captured at construction.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.strings.ResultCallback;

public final class AIChatActivity$Companion$TopicCallback implements ResultCallback<PromptDataModel.TopicModel> {
    final Activity val$activity;
    final ProgressDialog val$dialog;
    final ResultCallback<String> val$callback;

    static {
        // Runs once at class load, so it completes before either handler can be called.
        NativeUtil.classes3Ini0(708);
    }

    /**
     * Stores all three references as given, with no null checks.
     */
    AIChatActivity$Companion$TopicCallback(Activity activity, ProgressDialog dialog, ResultCallback<String> callback) {
        val$activity = activity;
        val$dialog = dialog;
        val$callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(PromptDataModel.TopicModel topicModel);
}
