package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import async.CompletionCallback;

class ReciteCardResultListener implements CompletionCallback {
    final ReciteLearningActivity.ReciteCardsListener cardsListener;
    final CompletionCallback callback;

    static {
        NativeUtil.classes3Ini0(842);
    }

    ReciteCardResultListener(final ReciteLearningActivity.ReciteCardsListener cardsListener, final CompletionCallback callback) {
        this.cardsListener = cardsListener;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean success, String message);
}
