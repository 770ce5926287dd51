/*
 * Second WebView ValueCallback for StudyListExportFragment, built like HtmlValueCallback: it holds
 * the fragment and passes each string result to a native handler.
 */
package com.altatro.recite.ui;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class TextValueCallback implements ValueCallback<String> {
    final StudyListExportFragment _fragment;

    static {
        NativeUtil.classes3Ini0(1492);
    }

    TextValueCallback(StudyListExportFragment _fragment) {
        this._fragment = _fragment;
    }

    @Override
    public native void onReceiveValue(String result);
}
