/*
 * Receives a success flag and a text result as a BooleanCallback, and through evaluateResult runs
 * a fixed script in the web view of the activity that encloses its bridge.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.strings.StringDecryptorHolder;

import com.altatro.io.http.BooleanCallback;

 class DictCommonWebViewActivity$ScriptBridge$BooleanResultCallback implements BooleanCallback {
    final DictCommonWebViewActivity.ScriptBridge bridge;

    static {
        NativeUtil.classes3Ini0(1117);
    }

    DictCommonWebViewActivity$ScriptBridge$BooleanResultCallback(final DictCommonWebViewActivity.ScriptBridge bridge) {
        this.bridge = bridge;
    }

    public static void evaluateResult(DictCommonWebViewActivity$ScriptBridge$BooleanResultCallback callback) {
        // The null callback drops any value the script returns; the activity's webView must
        // already be set, or this line throws NullPointerException.
        callback.bridge.outerActivity().webView.evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null);
    }

    @Override
    public native void onResult(boolean succ, String result);
}
