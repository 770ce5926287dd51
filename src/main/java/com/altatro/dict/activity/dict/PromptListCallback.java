/*
 * Handles a JSONArray result, or a failure code and exception, for AIPromptListConfigActivity. The
 * only state it keeps is that activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.strings.ResultCallback;

public final class PromptListCallback implements ResultCallback<JSONArray> {
    final AIPromptListConfigActivity val$activity;

    static {
        NativeUtil.classes3Ini0(904);
    }

    PromptListCallback(AIPromptListConfigActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(JSONArray result);
}
