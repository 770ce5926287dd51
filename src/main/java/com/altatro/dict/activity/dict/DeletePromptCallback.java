/*
 * Handles the result of deleting a prompt. It keeps the library activity, the prompt info and the
 * prompt name passed at construction. onResult turns the result into a boolean and passes it to ʻ,
 * and failures arrive through onFailure with a code and exception.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiPromptInfo;

import app.strings.ResultCallback;

public final class DeletePromptCallback implements ResultCallback {
    final AIPromptLibraryActivity val$activity;
    final AiPromptInfo val$info;
    final String val$promptName;

    static {
        NativeUtil.classes3Ini0(391);
    }

    DeletePromptCallback(AIPromptLibraryActivity activity, AiPromptInfo info, String promptName) {
        val$activity = activity;
        val$info = info;
        val$promptName = promptName;
    }

    @Override
    public void onResult(Object result) {
        // The cast and auto-unboxing mean a null result throws NullPointerException and a result
        // of any other type throws ClassCastException before ʻ runs.
        ʻ((Boolean) result);
    }

    @Override
    public native void onFailure(int code, Exception exception);

    public native void ʻ(boolean deleted);
}
