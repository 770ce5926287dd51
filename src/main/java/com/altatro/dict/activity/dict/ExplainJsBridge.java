/*
 * Lets page JavaScript call into the explanation screen: each override is annotated
 * @JavascriptInterface so script can invoke it by name, and every body is native.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.HtmlPageUtil;

class ExplainJsBridge extends HtmlPageUtil {
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(1082);
    }

    ExplainJsBridge(ExplainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * WebView calls these on a background thread rather than the UI thread, so view work must be
     * posted to the main thread.
     */
    @Override
    @JavascriptInterface
    public native void addToFavSentence(String text);

    @Override
    @JavascriptInterface
    public native void getPagePosY(double posY, String bookmark, int height);

    @Override
    @JavascriptInterface
    public native int getSafeAreaInsetTop();

    @Override
    @JavascriptInterface
    public native void getWikiMenu(String menu);

    @Override
    @JavascriptInterface
    public native void showWikiImages(String idx, String json);
}
