/*
 * WebChromeClient that keeps its DictFeedbackActivity and passes page progress and JavaScript
 * alerts to native methods.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

class DictFeedbackChromeClient extends WebChromeClient {
    final DictFeedbackActivity activity;

    static {
        // Runs once when the class is initialized, which happens before the first construction and
        // so before any native callback can run.
        NativeUtil.classes3Ini0(237);
    }

    DictFeedbackChromeClient(DictFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(WebView view,
            int progress);

    /**
     * Under the WebChromeClient contract, returning true means this handler must confirm or cancel
     * result itself.
     */
    @Override
    public native boolean onJsAlert(WebView view, String url, String message,
            JsResult result);
}
