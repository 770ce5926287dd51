package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import result.ResultCallback;

class BooleanStringCallback implements ResultCallback {
    final ReciteLearningActivity.CardsLayoutListener cardsLayout;
    final ResultCallback callback;

    static {
        NativeUtil.classes3Ini0(415);
    }

    BooleanStringCallback(ReciteLearningActivity.CardsLayoutListener cardsLayout, ResultCallback callback) {
        this.cardsLayout = cardsLayout;
        this.callback = callback;
    }

    @Override
    public native void onResult(boolean ver, String method);
}
