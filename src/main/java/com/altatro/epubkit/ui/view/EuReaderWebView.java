package com.altatro.epubkit.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.ActionMode;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.strings.StringDecryptorHolder;

/**
 * The web view the epub reader page runs in: it loads the reader page for a book (or the converter page for a book
 * still to be converted) and tells its ReaderCallback when a page starts and finishes loading. The system's text
 * selection menu shows only while the page allows it.
 */
public class EuReaderWebView extends WebView {
    public static final Companion Companion = new Companion();
    private ReaderCallback readerCallback;
    private boolean allowSystemMenu = true;

    public EuReaderWebView(Context context) {
        super(context);
    }

    public EuReaderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EuReaderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Readies the view for the reader page and loads the page that converts a book into an epub. */
    public void initReader(ReaderCallback callback) {
        setUp(callback);
        loadUrl(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    }

    /** Readies the view for the reader page and opens the book at the given path in it. */
    public void loadBook(String filePath, ReaderCallback callback) {
        setUp(callback);
        loadUrl(Companion.getReaderUrl(filePath));
    }

    public void setAllowSystemMenu(boolean allow) {
        allowSystemMenu = allow;
    }

    @Override
    public ActionMode startActionMode(ActionMode.Callback callback, int type) {
        return allowSystemMenu ? super.startActionMode(callback, type) : null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setUp(ReaderCallback callback) {
        readerCallback = callback;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        getSettings().setAllowFileAccess(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (readerCallback != null) {
                    readerCallback.onLoadingChanged(true);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (readerCallback != null) {
                    readerCallback.onLoadingChanged(false);
                    readerCallback.onPageFinished(url);
                }
            }
        });
    }

    public static final class Companion {
        /** The address of the reader page that shows the book at the given path. */
        public String getReaderUrl(String filePath) {
            return StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}) + Uri.encode(filePath);
        }
    }

    /** What the reader page tells the fragment that shows it, and asks of it. */
    public interface ReaderCallback {
        void onPageFinished(String url);

        void onLoadingChanged(boolean isLoading);

        void onReaderReady();

        void showHighlightMenu(int startType, int highlightType, boolean endType, String spokenText,
                String sentenceText, String bookTitle);

        boolean supportsWordCapture();

        void sendWordCaptureType();

        void onWordCaptured(String word, String context, int[] position);

        void dismissCaptureWindow();

        void showLevelwordWindow(String data);

        void showAiParagraphExplain(String data);
    }

    /** Turns to the next page of the book shown, by the page's own script. */
    public void nextPage() {
        evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null);
    }

    /** Turns to the previous page of the book shown, by the page's own script. */
    public void previousPage() {
        evaluateJavascript(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), null);
    }
}
