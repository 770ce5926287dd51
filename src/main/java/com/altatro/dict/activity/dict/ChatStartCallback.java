/*
 * A ResultCallback<String> tied to one AiPromptFragment and a position fixed at construction. Both
 * onResult and onFailure are native and have that same captured position as state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class ChatStartCallback implements ResultCallback<String> {

    final AiPromptFragment fragment;

    final int position;

    ChatStartCallback(AiPromptFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public native void onResult(String title)
    ;

    @Override
    public native void onFailure(int status, Exception err)
    ;

    static {
        NativeUtil.classes3Ini0(1137);
    }
}
