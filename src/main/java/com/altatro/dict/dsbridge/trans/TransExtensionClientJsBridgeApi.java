/*
 * Exposes native functions to JavaScript running in a TransWebView: pages call these
 * @JavascriptInterface methods to read theme, user and resource data, to exchange a shared common
 * state, and to open a dialog, the preference window or the login screen. Bridge methods are
 * called off the UI thread, so the work that runs script or opens windows is posted to
 * ThreadPool.mainHandler. The owning web view, assigned as callback, stores state changes and runs
 * script for the bridge. When the owner is a TransConfigWebView, state is also copied into its
 * inner webView. URLs and script text are put together with String.format from strings built by
 * ByteStringLoader.
 */
package com.altatro.dict.dsbridge.trans;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;

import com.altatro.R;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.dict.UserSession;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;

import json.JsonHelper;

import strings.ByteStringLoader;

import util.DialogUtils;
import util.ThemeUtils;
import androidx.annotation.Keep;
import util.ThreadPool;

import app.AppConfig;

import app.strings.ResultCallback;

import transstate.WebViewCallback;

@Keep
public class TransExtensionClientJsBridgeApi {
    /**
     * Shared prefix for every URL built by getPopupUrl and getTargetUrl; because it is static, all
     * bridge instances use the same value.
     */
    static String BASE_URL = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
    public final String NameSpace = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
    private TransWebView parentWebView;
    /**
     * Receives state changes, script-evaluation requests and window events; it is null until the
     * owner assigns it, and each method that uses it checks for null first.
     */
    public WebViewCallback callback;

    public static String getPopupUrl() {
        String fmt = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
        String apiPath = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
        // The format takes BASE_URL first, then the API path.
        return String.format(fmt, BASE_URL, apiPath);
    }

    public static String getTargetUrl(String configUrl) {
        String fmt = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
        String srcParam = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
        // configUrl goes in exactly as given, after BASE_URL and the source parameter; nothing
        // here encodes it.
        return String.format(fmt, BASE_URL, srcParam, configUrl);
    }

    public static String loadBrowserScriptFromAssets(String scriptPath) {
        String resourceDir = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
        String resourcePath = resourceDir + scriptPath;
        // Reads the asset under a fixed directory prefix; try-with-resources closes the reader on
        // both success and failure.
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(AppConfig.context.getAssets().open(resourcePath)))) {
            StringBuilder sb = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                // readLine strips line terminators, so every line, including the last, gets a
                // newline added back.
                sb.append(line).append("\n");
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // null means the asset could not be opened or read.
        return null;
    }

    public TransExtensionClientJsBridgeApi(TransWebView parentWebView) {
        this.parentWebView = parentWebView;
    }

    /**
     * Runs a script in the client web view on the main thread, then passes the returned value both
     * to the callback as the new common state and back to the page through resultCallback. If
     * callback is null, nothing is posted and resultCallback is never called.
     */
    @JavascriptInterface
    public void getCommonStateAsync(Object msg, final ResultCallback<String> resultCallback) {
        if (callback != null) {
            ThreadPool.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String jsCode = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                    callback.onEvaluateJavascriptInClientWebview(jsCode, new ValueCallback<String>() {
                        @Override
                        public void onReceiveValue(String value) {
                            callback.onCommonStateModelChanged(value);
                            resultCallback.onResult(value);
                        }
                    });
                }
            });
        }
    }

    // Returns the resource URL together with the Base64-encoded script loaded from assets
    @JavascriptInterface
    public String getResourceUrl(Object msg) {
        // Only a JSONObject argument is handled; any other argument, or any exception below, gives
        // an empty string.
        if (msg instanceof JSONObject) {
            try {
                JSONObject json = (JSONObject) msg;
                String resourcePath = json.optString(ByteStringLoader.buildString(new byte[]{}, new byte[]{}));
                String resourceUrl = ThemeUtils.resolveResourceUrl(resourcePath);
                // The same path both resolves the URL through ThemeUtils and names the asset to
                // load.
                String scriptContent = loadBrowserScriptFromAssets(resourcePath);
                // NO_WRAP keeps the Base64 text on a single line inside the formatted result; a
                // null script from an unreadable asset throws here and ends in the empty-string
                // return.
                String encodedContent = android.util.Base64.encodeToString(scriptContent.getBytes(), Base64.NO_WRAP);
                String template = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                return String.format(template, resourceUrl, encodedContent);
            } catch (Exception e) {
            }
        }
        return "";
    }

    @JavascriptInterface
    public String getThemeStyle(Object msg) {
        return ThemeUtils.getThemeStyle();
    }

    @JavascriptInterface
    public String getCompactUserInfoModel(Object msg) {
        // A logged-out user gets an empty string instead of JSON, so a page can test for
        // emptiness.
        if (!UserSession.isLoggedIn()) {
            return "";
        }
        CompactUserInfoModel userModel = new CompactUserInfoModel(
                UserSession.getUserId(),
                UserSession.getToken(),
                UserSession.getNickname(),
                UserSession.dictVip
        );
        // toString turns the model into JSON, token included.
        return userModel.toString();
    }

    /**
     * Sends the new state on up to two routes: to the owner's callback and its client page, and,
     * when the owner is a TransConfigWebView with an inner webView, into that inner page as well.
     */
    @JavascriptInterface
    public void setCommonState(final Object commonState) {
        if (callback != null) {
            ThreadPool.mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    String jsCode = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                    String jsArg = commonState.toString();
                    // The state's string form is placed between two built strings to make the
                    // script.
                    jsCode = jsCode + jsArg + ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                    // Updates the owner's stored state first, then sends the same state to the
                    // client page without waiting for a result.
                    callback.onCommonStateModelChanged(commonState.toString());
                    callback.onEvaluateJavascriptInClientWebview(jsCode, null);
                }
            });
        }
        if (parentWebView instanceof TransConfigWebView) {
            final TransConfigWebView configWebView = (TransConfigWebView) parentWebView;
            // webView is checked when the call arrives, not when the posted task runs.
            if (configWebView.webView != null) {
                ThreadPool.mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        String jsCode = ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                        String jsArg = commonState.toString();
                        jsCode = jsCode + jsArg + ByteStringLoader.buildString(new byte[]{}, new byte[]{});
                        configWebView.webView.evaluateJavascript(jsCode, null);
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void showExplainContent(Object msg) {
        // Non-JSON arguments are ignored; optString turns a missing title or message into an empty
        // string.
        if (msg instanceof JSONObject) {
            try {
                JSONObject jsonObj = (JSONObject) msg;
                String title = jsonObj.optString(ByteStringLoader.buildString(new byte[]{}, new byte[]{}));
                String message = jsonObj.optString(ByteStringLoader.buildString(new byte[]{}, new byte[]{}));
                DialogUtils.showDialog(title, message, R.string.explain_dialog_label, AppConfig.getTopActivity(), false);
            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void showPreferenceWindow(Object msg) {
        if (msg instanceof JSONObject) {
            try {
                JSONObject configJson = (JSONObject) msg;
                // If the config key is present, getTargetUrl turns its value into a full URL;
                // otherwise an empty URL is passed on.
                final String actualUrl = configJson.has(ByteStringLoader.buildString(new byte[]{}, new byte[]{}))
                        ? getTargetUrl(configJson.optString(ByteStringLoader.buildString(new byte[]{}, new byte[]{})))
                        : "";
                ThreadPool.mainHandler.post(() -> {
                    // callback is read inside the posted task, so a value assigned after the call
                    // but before the task runs is still used.
                    WebViewCallback callback = this.callback;
                    if (callback != null) {
                        callback.onConfigBtnClick(actualUrl);
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    @JavascriptInterface
    public void showLoginWindow(Object msg) {
        // Posted to the main thread because it closes the config window and starts an activity.
        ThreadPool.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                WebViewCallback callback = TransExtensionClientJsBridgeApi.this.callback;
                if (callback != null) {
                    callback.onCloseConfigWindow();
                }
                // With no activity on top, the login screen is not started and nothing is
                // reported.
                Activity activity = AppConfig.getTopActivity();
                if (activity != null) {
                    Intent loginIntent = new Intent(activity, LoginActivity.class);
                    activity.startActivity(loginIntent);
                }
            }
        });
    }

    @Keep
    public static class CompactUserInfoModel {
        private String userId;
        private String token;
        private String nickname;
        private boolean isDictVip;

        public CompactUserInfoModel(String userId, String token, String nickname, boolean isDictVip) {
            this.userId = userId;
            this.token = token;
            this.nickname = nickname;
            this.isDictVip = isDictVip;
        }

        @Override
        public String toString() {
            JsonHelper jsonHelper = new JsonHelper();
            return jsonHelper.toJson(this);
        }
    }
}
