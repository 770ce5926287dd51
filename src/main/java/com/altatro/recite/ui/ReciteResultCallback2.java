/*
 * Handles a BooleanCallback result for a ReciteLearningActivity; onResult is native. The static
 * block calls NativeUtil.classes3Ini0 once, when the class is initialized, before any instance
 * exists.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;

import com.altatro.io.http.BooleanCallback;

class ReciteResultCallback2 implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1633);
    }

    ReciteResultCallback2(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    public static void onCardResult(boolean success, ReciteCard card) {
    }

    @Override
    public native void onResult(boolean success, String message);
}
