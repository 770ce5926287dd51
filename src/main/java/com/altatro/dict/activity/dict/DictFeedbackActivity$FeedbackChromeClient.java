/*
 * Chrome client for the feedback page's web view that receives load progress and JavaScript alert
 * calls on behalf of DictFeedbackActivity, keeping a reference to that activity.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.core.app.NativeUtil;

 class DictFeedbackActivity$FeedbackChromeClient extends WebChromeClient {
    final DictFeedbackActivity activity;

    static {
        NativeUtil.classes3Ini0(269);
    }

    DictFeedbackActivity$FeedbackChromeClient(final DictFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onProgressChanged(WebView view, int newProgress);

    /**
     * Under WebChromeClient rules, returning true means this client takes over the alert and must
     * confirm or cancel the JsResult, or the page stays blocked.
     */
    @Override
    public native boolean onJsAlert(WebView view, String url, String message, JsResult result);
}
