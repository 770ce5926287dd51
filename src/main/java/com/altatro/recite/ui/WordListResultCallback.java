package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

/**
 * Implements BooleanCallback for an ActionSheetCallback kept in the field named activity. onResult
 * receives a success flag and a message and is native.
 */
public final class WordListResultCallback implements BooleanCallback {
    public final ActionSheetCallback activity;

    static {
        NativeUtil.classes3Ini0(1346);
    }

    public WordListResultCallback(ActionSheetCallback callback) {
        activity = callback;
    }

    @Override
    public final native void onResult(boolean success, String message);
}
