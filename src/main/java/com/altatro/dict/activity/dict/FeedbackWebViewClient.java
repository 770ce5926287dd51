/*
 * WebViewClient bound to one DictFeedbackActivity, supplying URL routing, load error and page
 * finished callbacks for a WebView.
 */
package com.altatro.dict.activity.dict;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

class FeedbackWebViewClient extends WebViewClient {

    final DictFeedbackActivity activity;

    static {
        NativeUtil.classes2Ini0(823);

    }

    FeedbackWebViewClient(DictFeedbackActivity dictfeedbackactivity) {
        super();
        activity = dictfeedbackactivity;
    }

    /**
     * Under the WebViewClient contract, returning true stops the WebView from loading url itself,
     * and false lets it load normally.
     */
    @Override
    public native boolean shouldOverrideUrlLoading(WebView view, String url) ;

    @Override
    public native void onReceivedError(WebView view, int errorCode, String description, String failingUrl) ;

    @Override
    public native void onPageFinished(WebView view, String url) ;

}
