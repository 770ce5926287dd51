/*
 * Writes a finished translation into the owner's web view. The result is HTML-encoded, escaped for
 * a single-quoted JavaScript string and assigned through a javascript: URL to the innerHTML of the
 * element trans_resultText. A null result passes through as null and is shown as the text null.
 */
package com.altatro.dict.activity.dict;

import android.text.TextUtils;

import com.altatro.dict.util.TranslationUtil;

class TranslateResultHandler extends TranslationUtil {
	final HtmlViewTranslateCallback owner;

	TranslateResultHandler(HtmlViewTranslateCallback htmlviewtranslatecallback) {
		owner = htmlviewtranslatecallback;
	}

	@Override
	public void finishTranslate(TranslationData translationresult) {
		String translation = translationresult.result;
		// HTML encoding turns markup into text, for example "a<b" becomes "a&lt;b".
		String html = translation == null ? null : TextUtils.htmlEncode(translation);
		owner.view.webView.loadUrl((new StringBuilder())
				.append("javascript:document.getElementById('trans_resultText').innerHTML = '")
				.append(escapeForJsString(html)).append("';")
				.toString());
	}

	// Makes the text safe to place inside a single-quoted JavaScript string literal.
	private static String escapeForJsString(String text) {
		if (text == null)
			return "null";
		// Backslashes are doubled first so the escapes added after them stay single, for example
		// "C:\x" becomes "C:\\x".
		return text.replace("\\", "\\\\").replace("'", "\\'")
				.replace("\n", "\\n").replace("\r", "\\r");
	}
}
