/*
 * A callback for a request that yields a String. It holds the AiWriterFragment2 that its native
 * onResult and onFailure handlers act on.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

class StringResultCallback implements ResultCallback<String> {
    final AiWriterFragment2 fragment;

    static {
        NativeUtil.classes3Ini0(946);
    }

    /**
     * The fragment is final, so every result or failure goes to the fragment given here.
     */
    StringResultCallback(final AiWriterFragment2 aiWriterFragment2) {
        this.fragment = aiWriterFragment2;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(String result);
}
