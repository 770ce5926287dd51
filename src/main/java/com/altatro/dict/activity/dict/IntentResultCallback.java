/*
 * An ActionCallback over a List of strings that keeps an Activity and an Intent from construction,
 * and its native onAction receives that list as its argument.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import java.util.List;

import action.ActionCallback;

final class IntentResultCallback implements ActionCallback<List<String>> {
    private final Activity activity;
    private final Intent intent;

    static {
        NativeUtil.classes2Ini0(1031);
    }

    /**
     * Neither argument is checked here, so a null passed in is stored as null.
     */
    IntentResultCallback(final Activity activity,final Intent data) {
        this.activity = activity;
        this.intent = data;
    }

    @Override
    public native void onAction(List<String> capturedPaths);
}
