package com.altatro.dict.activity.dict;

import android.webkit.WebViewClient;

import com.altatro.dict.util.SpeechUtil;

/**
 * The web view client of the translation page (TranslationFragment): the page and its links load in the page's own
 * web view; the page reaches speech and translation through its JavaScript interfaces.
 */
public class TranslationWebViewClient extends WebViewClient {

	final SpeechUtil speechUtil;
	final TranslationFragment fragment;

	public TranslationWebViewClient(SpeechUtil speechUtil, TranslationFragment fragment) {
		this.speechUtil = speechUtil;
		this.fragment = fragment;
	}
}
