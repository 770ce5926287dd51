/*
 * Captures one string together with the script bridge so that work can run later as a Runnable;
 * both fields are final, so the value is fixed once the runnable is built.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

 class DictCommonWebViewActivity$ScriptBridge$EvaluateRunnable implements Runnable {
    final DictCommonWebViewActivity.ScriptBridge bridge;
    final String value;

    static {
        NativeUtil.classes3Ini0(1104);
    }

    DictCommonWebViewActivity$ScriptBridge$EvaluateRunnable(final DictCommonWebViewActivity.ScriptBridge bridge, final String value) {
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public native void run();
}
