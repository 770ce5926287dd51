/*
 * A ResultCallback<String> tied to one AiChatReporterHistoryActivity: onResult and onFailure are
 * native. Two static helpers pass that activity, and for errors an int code first, to private
 * natives.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.ResultCallback;

public final class HistoryResultCallback implements ResultCallback<String> {
    final AiChatReporterHistoryActivity activity;

    static {
        NativeUtil.classes3Ini0(627);
    }

    /**
     * Package-private, and it stores the activity in a final field, so each callback serves
     * exactly one activity.
     */
    HistoryResultCallback(AiChatReporterHistoryActivity activity) {
        this.activity = activity;
    }

    public static void notifySuccess(AiChatReporterHistoryActivity activity) {
        ʿ(activity);
    }

    /**
     * The code comes before the activity, matching the order of the native ʽ.
     */
    public static void notifyError(int code, AiChatReporterHistoryActivity activity) {
        ʽ(code, activity);
    }

    private static final native void ʽ(int code, AiChatReporterHistoryActivity activity);

    private static final native void ʿ(AiChatReporterHistoryActivity activity);

    @Override
    public native void onFailure(int code, Exception exception);

    @Override
    public native void onResult(String result);
}
