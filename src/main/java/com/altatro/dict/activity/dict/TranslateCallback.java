/*
 * LoadCallback for a translation string on behalf of TranslateMilaTorActivity. onResult and
 * onFailure are native; ResultRunnable and ErrorRunnable each hold such a callback with a result
 * or an error.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

class TranslateCallback implements LoadCallback<String> {
    final TranslateMilaTorActivity activity;

    static {
        NativeUtil.classes2Ini0(55);
    }

    TranslateCallback(final TranslateMilaTorActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(final int code, final Exception e);

    @Override
    public native void onResult(final String result);
}
