/*
 * Receives a parsed CardPictureModel, or a failure with a stage number and exception, for a
 * ResultListener. Both handlers are native and keep the DictNetworkApi within reach.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.CardPictureModel;

import app.strings.ResultCallback;

import net.callback.ResultListener;

class CardPictureCallback implements ResultCallback<CardPictureModel> {
    final DictNetworkApi api;
    final ResultListener listener;

    static {
        NativeUtil.classes3Ini0(931);
    }

    CardPictureCallback(final DictNetworkApi api, final ResultListener listener) {
        this.api = api;
        this.listener = listener;
    }

    @Override public native void onResult(final CardPictureModel result);

    @Override public native void onFailure(final int stage, final Exception exception);
}
