/*
 * Pairs an ExplainJsBridge with one string for a Runnable whose native run() gets both when it
 * executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class WikiImagesRunnable implements Runnable {
    WikiImagesRunnable(ExplainJsBridge bridge, String text) {
        this.bridge = bridge;
        this.text = text;
    }
    final ExplainJsBridge bridge;
    final String text;

    static {
        NativeUtil.classes2Ini0(139);
    }

    @Override
    public native void run();
}
