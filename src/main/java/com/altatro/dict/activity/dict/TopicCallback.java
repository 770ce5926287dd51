/*
 * Receives the result of loading a PromptDataModel.TopicModel for an activity. It keeps the
 * progress dialog shown during the load and a string LoadCallback to pass an outcome onward.
 * Success and failure are both handled by native methods.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.callback.LoadCallback;

public final class TopicCallback implements LoadCallback<PromptDataModel.TopicModel> {
    final ProgressDialog dialog;
    final Activity activity;
    final LoadCallback<String> callback;

    static {
        NativeUtil.classes2Ini0(782);
    }

    /**
     * All three fields are final, so the activity, dialog and downstream callback cannot change
     * after construction.
     */
    TopicCallback(Activity act, ProgressDialog dlg, LoadCallback<String> cb) {
        this.activity = act;
        this.dialog = dlg;
        this.callback = cb;
    }

    @Override
    public native void onResult(PromptDataModel.TopicModel model);

    @Override
    public native void onFailure(int code, Exception e);
}
