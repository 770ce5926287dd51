/*
 * Receives a success flag with a message for a ReciteLearningActivity through a natively
 * implemented onResult. The static applyCardResult hands a card and its flag to a private helper,
 * so it needs no listener instance.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

import com.altatro.recite.model.ReciteCard;

class CardResultListener implements BooleanCallback {
    final ReciteLearningActivity activity;

    static {
        // Runs once when the class initializes, before any instance is built.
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
