/*
 * ValueCallback for String results that wraps a TransWebView and a second ValueCallback;
 * onReceiveValue is native, so whether and how the value reaches the wrapped callback is decided
 * there.
 */
package com.altatro.dict.activity.dict.dsbridge.trans;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

class EvaluateResultCallback implements ValueCallback<String> {
    final TransWebView view;

    final ValueCallback callback;

    static {
        NativeUtil.classes3Ini0(1762);
    }

    EvaluateResultCallback(final TransWebView view, final ValueCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    @Override
    public native void onReceiveValue(String value);
}
