package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

import com.altatro.recite.model.ReciteCard;

class CardResultListener implements StringResultCallback {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(169);
    }

    CardResultListener(ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onResult(boolean success, String message);

    public static void applyCardResult(boolean success, ReciteCard card) {
        handleCardResult(success, card);
    }

    private static void handleCardResult(boolean success, ReciteCard card) {}
}
