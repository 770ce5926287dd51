/*
 * Handles a JSONArray result for AIPromptListConfigActivity. It keeps the query string it was
 * created with in a final field, so a late result still carries the exact query it answers.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.strings.ResultCallback;

public final class PromptQueryCallback implements ResultCallback<JSONArray> {
    final String val$query;
    final AIPromptListConfigActivity val$activity;

    static {
        NativeUtil.classes3Ini0(793);
    }

    PromptQueryCallback(String query, AIPromptListConfigActivity activity) {
        val$query = query;
        val$activity = activity;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(JSONArray result);
}
