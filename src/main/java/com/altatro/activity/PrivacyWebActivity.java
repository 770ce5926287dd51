/*
 * Shows a titled WebView page whose title and URL arrive as intent extras, as launched by
 * PrivacyActivity.openWebPage. onCreate enables JavaScript and DOM storage and routes links that
 * ExternalAppLauncher can handle out of the WebView. It then builds a client-info string, appends
 * it to the user agent, substitutes it into the URL template and loads the result. Back walks the
 * WebView history before leaving, and cached view lookups are delegated to a ViewCache.
 */
package com.altatro.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.altatro.R;
import com.altatro.utils.EuUtil;

import java.util.Arrays;

import viewcache.ViewFinder;
import viewcache.ViewOwner;
import viewcache.ViewCache;

import app.ui2.BaseActivity;

import app.util2.AppUtils;

import app.util6.ExternalAppLauncher;

public final class PrivacyWebActivity extends BaseActivity implements ViewFinder {

    private ViewCache viewCache = new ViewCache();

    public WebView webView;

    @Override
    public final <T extends View> T findViewByIdCached(ViewOwner owner, int id2, Class<T> cls) {
        // Delegates to this activity's own ViewCache instance.
        return this.viewCache.findViewByIdCached(owner, id2, cls);
    }

    public final WebView getWebView() {
        return this.webView;
    }

    public final void setWebView(WebView webView) {
        this.webView = webView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        String stringExtra = getIntent().getStringExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
        TextView textView = (TextView) findViewById(R.id.title_text);
        textView.setText(stringExtra);
        View findViewById = findViewById(R.id.web_view);
        setWebView((WebView) findViewById);
        WebSettings settings = getWebView().getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(2);
        getWebView().setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request != null) {
                    String uri = request.getUrl().toString();
                    // Links an external app can handle are handed off, and openUri's return value
                    // decides whether the WebView skips the load. Null requests and all other
                    // links get the default behavior.
                    if (ExternalAppLauncher.canHandleUri(uri)) {
                        return ExternalAppLauncher.openUri(PrivacyWebActivity.this, uri);
                    }
                }
                return super.shouldOverrideUrlLoading(view, request);
            }
        });
        if (getIntent() != null) {
            // The client-info format receives five arguments: app name, version, the trimmed extra
            // text in fourth place, and fixed literals in the third and fifth places.
            String string = getString(R.string.client_info_format);
            String string2 = getString(R.string.app_name);
            String version = EuUtil.getAppVersion(this);
            CharSequence text = getString(R.string.client_info_extra);
            // Strip leading and trailing characters up to and including the space
            int end = text.length() - 1;
            int start = 0;
            boolean startFound = false;
            // Trims characters at or below the space character from both ends: it advances start
            // to the first non-blank, then moves end back to the last non-blank. For "  ab " it
            // stops at start 2 and end 3, giving "ab". An all-blank text ends with start past end
            // and yields nothing.
            while (start <= end) {
                boolean isBlank = text.charAt(!startFound ? start : end) <= ' ';
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // Arrays.copyOf with length 5 simply copies the five-element array.
            String format = String.format(string, Arrays.copyOf(new Object[]{string2, version, "", text.subSequence(start, end + 1).toString(), ""}, 5));
            // The same string goes into the user agent and into the URL template taken from the
            // second extra.
            AppUtils.appendUserAgent(getWebView(), format);
            String stringExtra2 = getIntent().getStringExtra(ue40.OooO0OO.ʻ(new byte[]{}, new byte[]{}));
            getWebView().loadUrl(AppUtils.replaceTemplate(stringExtra2, format));
        }
    }

    @Override
    public void onBackPressed() {
        if (getWebView().canGoBack()) {
            getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }
}
