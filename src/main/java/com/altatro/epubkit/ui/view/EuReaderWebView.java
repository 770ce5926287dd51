package com.altatro.epubkit.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The web view that shows one page of an EPUB book in the reader.
 */
public class EuReaderWebView extends WebView {

    public EuReaderWebView(Context context) {
        super(context);
    }

    public EuReaderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
