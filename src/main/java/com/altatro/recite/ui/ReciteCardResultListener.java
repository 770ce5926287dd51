/*
 * Receives a success flag and a message as a BooleanCallback, and holds the activity's cards
 * listener plus a second BooleanCallback for its native onResult to use.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class ReciteCardResultListener implements BooleanCallback {
    /**
     * Cards listener captured at construction; final, so it stays the same for this object's life.
     */
    final ReciteLearningActivity.ReciteCardsListener cardsListener;
    final BooleanCallback callback;

    static {
        NativeUtil.classes3Ini0(842);
    }

    ReciteCardResultListener(final ReciteLearningActivity.ReciteCardsListener cardsListener, final BooleanCallback callback) {
        this.cardsListener = cardsListener;
        this.callback = callback;
    }

    /**
     * Declared native, so the way the flag and message are handled is not written in Java.
     */
    @Override
    public native void onResult(boolean success, String message);
}
