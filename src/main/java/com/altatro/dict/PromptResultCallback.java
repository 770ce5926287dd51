/*
 * Implements ResultCallback for PromptDataModel results while itself holding a DictNetworkApi and
 * a second, untyped ResultCallback. Both onResult and onFailure are native methods; one takes a
 * model, the other an error code with an exception.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.PromptDataModel;

class PromptResultCallback implements app.strings.ResultCallback<PromptDataModel> {
    final DictNetworkApi                    api;
    final app.strings.ResultCallback        callback;

    static {
        NativeUtil.classes3Ini0(11);
    }

    PromptResultCallback(final DictNetworkApi api, final app.strings.ResultCallback callback) {
        this.api        = api;
        this.callback   = callback;
    }

    @Override
    public native void onResult(PromptDataModel result);

    @Override
    public native void onFailure(final int errorCode, final Exception exception);
}
