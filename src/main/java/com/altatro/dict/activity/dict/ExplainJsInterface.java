/*
 * JavaScript bridge for one ExplainFragment, overriding HtmlPageUtil; each method carries
 * @JavascriptInterface, which Android requires before a WebView page script may call it, and all
 * five are native.
 */
package com.altatro.dict.activity.dict;

import android.webkit.JavascriptInterface;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.html.HtmlPageUtil;

class ExplainJsInterface extends HtmlPageUtil {
    static { NativeUtil.classes2Ini0(1080); }

    final ExplainFragment fragment;

    ExplainJsInterface(ExplainFragment fragment) { this.fragment = fragment; }

    @Override @JavascriptInterface public native void getPagePosY(double posY, String route, int status);
    @Override @JavascriptInterface public native void addToFavSentence(String sentence);
    @Override @JavascriptInterface public native void getWikiMenu(String menu);
    @Override @JavascriptInterface public native void showWikiImages(String iframe, String openApp);
    /**
     * The only method here that hands a value back to the calling script, as an int.
     */
    @Override @JavascriptInterface public native int getSafeAreaInsetTop();
}
