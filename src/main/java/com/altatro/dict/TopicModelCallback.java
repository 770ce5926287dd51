/*
 * Receives a parsed PromptDataModel.TopicModel, or a failure code and exception, and holds a
 * DictNetworkApi plus a raw ResultCallback for its native handlers to use.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

import app.strings.ResultCallback;

class TopicModelCallback implements ResultCallback<PromptDataModel.TopicModel> {
    final DictNetworkApi api;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(849);
    }

    TopicModelCallback(final DictNetworkApi api, final ResultCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    @Override public native void onResult(final PromptDataModel.TopicModel result);

    @Override public native void onFailure(final int code, final Exception exception);
}
