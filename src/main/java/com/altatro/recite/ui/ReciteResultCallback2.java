package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;

import async.CompletionCallback;

class ReciteResultCallback2 implements CompletionCallback {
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
