/*
 * An ActionCallback over a list of strings. It keeps the Activity and Intent given at construction
 * so the native onAction has both when the list arrives.
 */
package com.altatro.dict.activity.dict;

import android.app.Activity;
import android.content.Intent;

import androidx.core.app.NativeUtil;

import java.util.List;

import action.ActionCallback;

class CameraCaptureActivity$ImagePickCallback implements ActionCallback<List<String>> {
    final Activity activity;
    final Intent intent;

    static {
        // Runs once when the class is initialized, before any onAction call can happen.
        NativeUtil.classes2Ini0(1015);
    }

    CameraCaptureActivity$ImagePickCallback(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public native void onAction(List<String> data);
}
