package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

class WrappedResultListener implements StringResultCallback {
    final ReciteLearningActivity.MultiCardsListener multiCardsListener;
    final StringResultCallback callback;

    static {
        NativeUtil.classes3Ini0(413);
    }

    WrappedResultListener(ReciteLearningActivity.MultiCardsListener multiCardsListener, StringResultCallback callback) {
        this.multiCardsListener = multiCardsListener;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean success, String message);
}
