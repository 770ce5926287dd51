/*
 * Handles the outcome of a request that yields a PromptDataModel.TopicModel. It keeps an activity,
 * a progress dialog and a ResultCallback<String> for its handlers. Both onFailure, with its code
 * and exception, and onResult run in native bodies that can reach those three fields.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.strings.ResultCallback;

public final class AIChatActivity$Launcher$TopicCallback implements ResultCallback<PromptDataModel.TopicModel> {
    final Activity activity;
    final ProgressDialog progressDialog;
    final ResultCallback<String> callback;

    static {
        NativeUtil.classes3Ini0(744);
    }

    AIChatActivity$Launcher$TopicCallback(Activity activity, ProgressDialog progressDialog, ResultCallback<String> callback) {
        this.activity = activity;
        this.progressDialog = progressDialog;
        this.callback = callback;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(PromptDataModel.TopicModel topic);
}
