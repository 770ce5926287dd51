/*
 * Routes some page sub-resource requests through the shared DictApi2 OkHttp client and handles
 * special navigation links for the WebViews built on it. The constructor calls
 * DictApi2.initialize() before any request can reach DictApi2.client. shouldInterceptRequest asks
 * shouldIntercept whether a request qualifies, fetches it with getResponseByOkHttp, and falls back
 * to the WebView's own loading when that yields null. baseOnPageFinished and
 * baseShouldOverrideUrlLoading are helpers that subclasses call from their own callbacks; the
 * first drives the abstract show and hide button hooks from a script result.
 */
package com.altatro.dict.ui.widget.html;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.altatro.dict.DictApi2;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

import decoder.ByteStrings;

import net.callback.ResultListener;

import app.util6.ExternalAppLauncher;
import com.altatro.utils.EuUtil;
import app.util6.WeChatAuth;
import app.callback.ResultCallback2;

import annotation.Nullable2;

import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import app.log.Logger2;

public abstract class BaseWebViewClient extends WebViewClient {
    /**
     * Decoded once at class load; baseShouldOverrideUrlLoading compares URLs against
     * CMD_MINI_PROGRAM and the three prefixes tested together.
     */
    public static final String NETWORK_WARNING_URL = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_AI_PURCHASE = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_PURCHASE_TYPE_TOKEN = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_AI_HISTORY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_USER_INFO = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_MINI_PROGRAM = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_TING_USER_PROFILE = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_STUDY_STATISTICS = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_STOP_CAPTURE = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_SEARCH_WORD_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_CLICK_XHS_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_OPEN_XHS_IN_APP_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String CMD_DOWNLOAD_XHS_KEY = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String WX_WAP_PAY_PREFIX = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String ALIPAY_START_APP_PREFIX = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String BAIDU_PAN_LINK_PREFIX = ByteStrings.toText(new byte[]{}, new byte[]{});
    public static final String INTERCEPT_WIKI_GATEWAY = ByteStrings.toText(new byte[]{}, new byte[]{});

    /**
     * Sets up DictApi2 so it is ready before any intercepted request uses DictApi2.client.
     */
    public BaseWebViewClient() {
        DictApi2.initialize();
    }

    /**
     * Replays the WebView's request synchronously with OkHttp and wraps a 200 response; any other
     * status, a missing body or content type, or any exception gives null, which makes the caller
     * fall back to the WebView's own loading. The request is rebuilt with method and headers but
     * no body, which is why shouldIntercept admits only one method.
     */
    private WebResourceResponse getResponseByOkHttp(WebResourceRequest request) {
        try {
            String url = request.getUrl().toString();
            Logger2.log(ByteStrings.toText(new byte[]{}, new byte[]{}), url);

            Request.Builder rb = new Request.Builder().url(url).method(request.getMethod(), null);
            Map<String, String> header = request.getRequestHeaders();
            if (header != null) {
                for (Map.Entry<String, String> h : header.entrySet()) {
                    rb.addHeader(h.getKey(), h.getValue());
                }
            }
            // execute() blocks; the WebView calls shouldInterceptRequest off the UI thread, so
            // blocking is allowed here.
            Response response = DictApi2.client.newCall(rb.build()).execute();
            if (HttpURLConnection.HTTP_OK == response.code()) {
                ResponseBody body = response.body();
                if (body != null) {
                    MediaType mediaType = body.contentType();
                    if (mediaType != null) {
                        String charset = null;
                        if (mediaType.charset() != null) {
                            charset = mediaType.charset().name();
                        }
                        String type = mediaType.toString();
                        // Default MIME type, kept when the content type text is empty; otherwise
                        // the first piece of the type split on a decoded separator is used,
                        // dropping any parameters after it.
                        String mimeType = ByteStrings.toText(new byte[]{}, new byte[]{});
                        if (!TextUtils.isEmpty(type)) {
                            String[] parts = type.split(ByteStrings.toText(new byte[]{}, new byte[]{}));
                            if (parts.length > 0) {
                                mimeType = parts[0];
                            }
                        }

                        // One value per header name: OkHttp's header(name) returns the last value,
                        // so a repeated header reaches the WebView only once.
                        Map<String, String> headers = new HashMap<>();
                        for (String name : response.headers().names()) {
                            String value = response.header(name);
                            headers.put(name, value);
                        }
                        String message = response.message();
                        // setStatusCodeAndReasonPhrase rejects an empty reason phrase, so a
                        // decoded default replaces it.
                        if (TextUtils.isEmpty(message)) {
                            message = ByteStrings.toText(new byte[]{}, new byte[]{});
                        }

                        // The body stream is passed on unread, so the response stays open until
                        // the WebView consumes the stream.
                        WebResourceResponse res = new WebResourceResponse(mimeType, charset, body.byteStream());
                        res.setResponseHeaders(headers);
                        res.setStatusCodeAndReasonPhrase(response.code(), message);
                        return res;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * True only when the URL is non-null, its scheme equals one of two decoded schemes, its text
     * lacks a decoded marker, and its method matches a decoded method ignoring case; every other
     * request is left to the WebView.
     */
    private boolean shouldIntercept(WebResourceRequest request) {
        if (request != null && request.getUrl() != null) {
            Uri uri = request.getUrl();
            String scheme = uri.getScheme();
            if (!ByteStrings.toText(new byte[]{}, new byte[]{}).equals(scheme) &&
                    !ByteStrings.toText(new byte[]{}, new byte[]{}).equals(scheme)){
                return false;
            }
            String url = uri.toString();
            if (url.contains(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
                return false;
            }

            String method = request.getMethod();
            return ByteStrings.toText(new byte[]{}, new byte[]{}).equalsIgnoreCase(method);
        }
        return false;
    }

    /**
     * Hides the button first so a page without the data never keeps one from the previous page.
     */
    protected void baseOnPageFinished(WebView view, String url) {
        hideConfigAppButton();

        // The script result is read as a map; the button is shown only when the call succeeds and
        // both named entries are present, each cast to String.
        EuUtil.evaluateForResult(view, ByteStrings.toText(new byte[]{}, new byte[]{}), HashMap.class, (ResultCallback2<HashMap>) (success, result) -> {
            if (success) {
                Object authorName = result.get(ByteStrings.toText(new byte[]{}, new byte[]{}));
                Object digName = result.get(ByteStrings.toText(new byte[]{}, new byte[]{}));
                if (authorName != null && digName != null) {
                    showConfigAppButton((String) authorName, (String) digName);
                }
            }
        });
    }

    /**
     * Returns true when the URL was handled here and the WebView must not load it, false
     * otherwise. The checks run in order, so a URL with the mini-program prefix never reaches the
     * later branches.
     */
    public boolean baseShouldOverrideUrlLoading(Activity activity, WebView view, String uri) {
        if (uri.startsWith(CMD_MINI_PROGRAM)) {
            WeChatAuth.launchFromUri(activity, uri);
            return true;
        }

        if (uri.startsWith(ByteStrings.toText(new byte[]{}, new byte[]{}))) {
            // Reads the link parameter from the query, asks ExternalAppLauncher whether it can
            // handle it, and reports back to the page by running a script formatted with the link
            // and one of two decoded flags.
            String link = (String) EuUtil.parseQuery(Uri.parse(uri)).get(ByteStrings.toText(new byte[]{}, new byte[]{}));
            boolean launched = ExternalAppLauncher.canHandleUri(link);
            String cmd = String.format(ByteStrings.toText(new byte[]{}, new byte[]{}), link, launched ? ByteStrings.toText(new byte[]{}, new byte[]{}) : ByteStrings.toText(new byte[]{}, new byte[]{}));
            view.evaluateJavascript(cmd, null);
            return true;
        }

        // URLs with any of these three prefixes go to the system as an intent with a decoded
        // action; startActivity throws ActivityNotFoundException when no app accepts it.
        if (uri.startsWith(WX_WAP_PAY_PREFIX) || uri.startsWith(ALIPAY_START_APP_PREFIX) || uri.startsWith(BAIDU_PAN_LINK_PREFIX)) {
            Intent intent = new Intent(ByteStrings.toText(new byte[]{}, new byte[]{}));
            intent.setData(Uri.parse(uri));
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Called from the script callback in baseOnPageFinished with the two values read from the
     * page's map.
     */
    protected abstract void showConfigAppButton(String author, String title);

    /**
     * Called at the start of every baseOnPageFinished, before the script runs.
     */
    protected abstract void hideConfigAppButton();

    @Nullable2
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        // Falls through to the default handler when the request does not qualify or the OkHttp
        // fetch returns null.
        if (shouldIntercept(request)) {
            WebResourceResponse res = getResponseByOkHttp(request);
            if (res != null) {
                return res;
            }
        }
        return super.shouldInterceptRequest(view, request);
    }

    /** Hooks for screens whose page sets the top bar; the base screen keeps its bar. */
    protected void restoreDefaultTopBar() {
    }

    protected void immerseTopBar(boolean immerse) {
    }

    /**
     * Base for nested helpers that need the owning client; the reference is fixed at construction.
     */
    public static class BaseInjectJS {
        protected final BaseWebViewClient client;

        public BaseInjectJS(BaseWebViewClient client) {
            this.client = client;
        }
    }
}
