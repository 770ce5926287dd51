/*
 * Holds a ReciteCardsListener and a second BooleanCallback for its native onResult to work with,
 * and NestedRunnable keeps instances of this class as its parent.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

class BooleanStringCallback implements BooleanCallback {
    final ReciteLearningActivity.ReciteCardsListener cardsLayout;
    final BooleanCallback callback;

    static {
        // Runs once at class initialization, ahead of the constructor and onResult.
        NativeUtil.classes3Ini0(415);
    }

    BooleanStringCallback(ReciteLearningActivity.ReciteCardsListener cardsLayout, BooleanCallback callback) {
        this.cardsLayout = cardsLayout;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean ver, String method);
}
