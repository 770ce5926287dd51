/*
 * Exposes methods that page JavaScript can call once an instance is added to a WebView; the shown
 * methods return nothing, except one returning an int.
 */
package com.altatro.dict.ui.widget.html;

import android.webkit.JavascriptInterface;

public class HtmlPageUtil {

    /**
     * Only public methods carrying this annotation are reachable from page scripts.
     */
    @JavascriptInterface
    public void getWikiMenu(String text) {
    }

    @JavascriptInterface
    public void showWikiImages(String islist, String list) {

    }

    @JavascriptInterface
    public void addToFavSentence(String desc) {

    }

    @JavascriptInterface
    public void getPagePosY(double x, String grid_cpt, int idNumber) {

    }

    @JavascriptInterface
    public int getSafeAreaInsetTop() {
        // The same value is returned on every call.
        return 0;
    }
}
