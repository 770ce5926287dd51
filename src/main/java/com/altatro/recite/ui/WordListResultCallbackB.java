package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import app.callback.StringResultCallback;

public final class WordListResultCallbackB implements StringResultCallback {
    public final RalsaVelActivity.ContentItemClickListener activity;

    static {
        NativeUtil.classes3Ini0(64);
    }

    public WordListResultCallbackB(RalsaVelActivity.ContentItemClickListener activity) {
        this.activity = activity;
    }

    @Override
    public final native void onResult(boolean success, String result);
}
