package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WordsRunnable implements Runnable {
    final DictCommonWebViewActivity.JsBridge bridge;
    final String words;

    static {
        NativeUtil.classes2Ini0(1173);
    }

    WordsRunnable(DictCommonWebViewActivity.JsBridge jsBridge, String text) {
        bridge = jsBridge;
        words = text;
    }

    @Override
    public native void run();
}
