/*
 * A WebViewClient bound to one BookPreviewFragment; its page-finished and URL-override callbacks
 * are declared native, and the static loadUrl lets other classes route a URL to a fragment through
 * the private loadUrlInternal.
 */
package com.altatro.recite.ui;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.app.NativeUtil;

public final class BookWebViewClient extends WebViewClient {
	final BookPreviewFragment host;

	static {
		NativeUtil.classes3Ini0(2490);
	}

	/**
	 * Package-private, so only classes in this package can create one and supply the fragment it
	 * serves.
	 */
	BookWebViewClient(BookPreviewFragment fragment) { this.host = fragment; }

	private static final native void loadUrlInternal(BookPreviewFragment fragment, String url);

	public static void loadUrl(BookPreviewFragment fragment, String url) {
		loadUrlInternal(fragment, url);
	}

	@Override
	public native void onPageFinished(WebView view, String url);

	@Override
	public native boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);
}
