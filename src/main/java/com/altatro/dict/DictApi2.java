package com.altatro.dict;

import android.webkit.WebSettings;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.IOException;
import java.util.Map;

import app.strings.ResultCallback;

/**
 * The app's account and AI requests under the newer screens' names. The app's own web service sits behind hidden
 * addresses and is not replaced: this stand-in answers each request on the error path its caller has (failure,
 * not authorised, not signed in).
 */
public class DictApi2 {
    private static DictApi2 instance;

    /**
     * A word list is being synchronised.
     */
    public static boolean syncing;

    public static synchronized DictApi2 getInstance() {
        if (instance == null) {
            instance = new DictApi2();
        }
        return instance;
    }

    public static void initialize() {
        getInstance();
    }

    /**
     * The browser identity the app's web pages are loaded with.
     */
    public String getUserAgent() {
        return WebSettings.getDefaultUserAgent(JniApi.getAppContext());
    }

    public void checkAuthorization(BooleanCallback callback) {
        callback.onResult(false, "");
    }

    public void requestLogin(BooleanCallback callback) {
        callback.onResult(false, "");
    }

    public void updateUserInfo(String key, String value, ResultCallback<String> callback) {
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }

    public void requestExplainChat(String word, String engineJson, ResultCallback<String> callback) {
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }

    /** Gives back the upload's call, which the caller cancels; the service is not replaced, so it is never sent. */
    public static okhttp3.Call uploadDubbingAudio(String path, String uuid, ResultCallback<Map<String, String>> callback) {
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
        return client.newCall(new okhttp3.Request.Builder().url("http://localhost/").build());
    }

    /** The client the web pages' own requests are fetched with. */
    public static final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    /** The translation request of the newer screens, as DictApiClient.requestTranslation under the older name. */
    public void setTranslationOption(com.altatro.dict.util.TranslationBase.TranslationResult result, boolean retry,
            ResultCallback<String> callback) {
        callback.onFailure(ResultCallback.CODE_NETWORK, new IOException());
    }
}
