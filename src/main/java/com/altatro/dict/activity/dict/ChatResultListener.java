/*
 * Adapts an AIChatFragment to the BooleanCallback interface by keeping a reference to the fragment
 * and passing each success flag and error message to a native onResult.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class ChatResultListener implements BooleanCallback {
    final AIChatFragment fragment;

    static {
        // Runs once, when the class is initialised, before any constructor or onResult call on it.
        NativeUtil.classes3Ini0(1060);
    }

    ChatResultListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override // listener.ResultListener
    public native void onResult(boolean isSuccess, String errMsg);
}
