/*
 * Handles a JSONArray page of prompts for AIPromptLibraryActivity. The mode, append flag and
 * keyword are stored in final fields when the callback is created. A later result therefore still
 * sees the values from when it was requested, even if the activity's state has changed.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import org.json.JSONArray;

import app.strings.ResultCallback;

public final class PromptLoadCallback implements ResultCallback<JSONArray> {
    final int val$mode;
    final AIPromptLibraryActivity val$activity;
    final boolean val$append;
    final String val$keyword;

    static {
        NativeUtil.classes3Ini0(1515);
    }

    PromptLoadCallback(int mode, AIPromptLibraryActivity activity, boolean append, String keyword) {
        val$mode = mode;
        val$activity = activity;
        val$append = append;
        val$keyword = keyword;
    }

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(JSONArray result);
}
