/*
 * Runnable that captures a script bridge and a String at construction, so its native run sees the
 * exact text passed in; it holds no other state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WordsRunnable implements Runnable {
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final String words;

    static {
        NativeUtil.classes2Ini0(1173);
    }

    WordsRunnable(DictCommonWebViewActivity.ScriptBridge jsBridge, String text) {
        bridge = jsBridge;
        words = text;
    }

    @Override
    public native void run();
}
