/*
 * An ActionCallback over a List of strings that is tied to a ReadyFragment, an Intent and an int
 * request code, all fixed at construction for the native onAction.
 */
package com.altatro.dict.activity.dict;

import android.content.Intent;

import androidx.core.app.NativeUtil;

import java.util.List;

import action.ActionCallback;
import app.ui.callbacks.ReadyFragment;

/**
 * Unlike IntentResultCallback this class is not final, so it can be subclassed, though its fields
 * stay private.
 */
class RequestResultCallback implements ActionCallback<List<String>> {
    private final ReadyFragment fragment;
    private final Intent intent;
    private final int requestCode;

    static {
        NativeUtil.classes2Ini0(957);
    }

    RequestResultCallback(final ReadyFragment fragment, final Intent intent, final int requestCode) {
        this.fragment = fragment;
        this.intent = intent;
        this.requestCode = requestCode;
    }

    @Override
    public native void onAction(List<String> capturedPaths);
}
