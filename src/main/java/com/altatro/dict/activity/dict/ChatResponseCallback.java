/*
 * Callback tied to one AiPromptFragment and one list position. It receives either a String result
 * or a failure code with its exception, and both handlers are native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.callback.LoadCallback;

public final class ChatResponseCallback implements LoadCallback<String> {

    final AiPromptFragment fragment;
    /**
     * Final, so the position given at construction stays fixed for this callback's whole lifetime.
     */
    final int position;

    static {
        NativeUtil.classes2Ini0(96);
    }

    ChatResponseCallback(AiPromptFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    native public void onResult(String resultString);

    @Override
    native public void onFailure(int resultCode, Exception exception);
}
