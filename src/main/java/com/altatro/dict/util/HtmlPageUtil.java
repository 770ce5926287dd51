/*
 * Exposes four methods to JavaScript in a WebView through the JavascriptInterface annotation; each
 * takes string arguments from the page and returns nothing.
 */
package com.altatro.dict.util;

import android.webkit.JavascriptInterface;

public class HtmlPageUtil {

	@JavascriptInterface
	public void getPagePosY(String str) {
	}

	@JavascriptInterface
	public void addToFavSentence(String str) {
	}

	@JavascriptInterface
	public void getWikiMenu(String str) {
	}
	
	@JavascriptInterface
	public void showWikiImages(String imageurl, String title) {
	}

}
