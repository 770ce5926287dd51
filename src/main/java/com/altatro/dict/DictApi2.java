/*
 * Sends account, explanation, translation and dubbing-upload requests through one shared OkHttp
 * client. Every request goes through send, which posts a form or multipart body, or makes a GET
 * when the body is null. send hands the body text, or a failure with a code, to the callback on
 * the main looper. The endpoint addresses are decrypted once, when the class loads. The single
 * instance comes from getInstance, while send, client and uploadDubbingAudio are static.
 */
package com.altatro.dict;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;

import com.google.gson.reflect.TypeToken;

import com.altatro.dict.util.JniApi;
import com.altatro.io.http.BooleanCallback;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import device.info.JsonUtil;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The app's account and AI requests under the newer screens' names, sent to the app's own web service at its hidden
 * addresses; each answer or failure reaches its caller on the main thread.
 */
public class DictApi2 {
    private static DictApi2 instance;

    private static final String AUTHORIZATION_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String USER_INFO_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String EXPLAIN_CHAT_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String TRANSLATION_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String DUBBING_UPLOAD_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});

    /**
     * Posting through this handler puts every callback on the main thread, so callers may touch
     * views directly.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * A word list is being synchronised.
     */
    public static boolean syncing;

    /**
     * Synchronized so that threads racing on first use still share one instance.
     */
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
        send(AUTHORIZATION_URL, new FormBody.Builder().build(), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // Success reports true, with the answer's text as the info string.
                callback.onResult(true, result);
            }

            @Override
            public void onFailure(int code, Exception ex) {
                // For an HTTP error the message is the answer's text, because send wraps that text
                // in an IOException.
                callback.onResult(false, ex.getMessage());
            }
        });
    }

    public void requestLogin(BooleanCallback callback) {
        // Reports failure at once with empty info; no request is sent.
        callback.onResult(false, "");
    }

    public void updateUserInfo(String key, String value, ResultCallback<String> callback) {
        send(USER_INFO_URL, new FormBody.Builder().add(key, value).build(), callback);
    }

    public void requestExplainChat(String word, String engineJson, ResultCallback<String> callback) {
        send(EXPLAIN_CHAT_URL, new FormBody.Builder().add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), word)
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), engineJson).build(), callback);
    }

    /** Gives back the upload's call, which the caller cancels, or null when the request can't be made. */
    public static okhttp3.Call uploadDubbingAudio(String path, String uuid, ResultCallback<Map<String, String>> callback) {
        // The file is streamed from path with no media type. The name part is the last path
        // element: /x/take1.m4a gives take1.m4a.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), uuid)
                .addFormDataPart(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), new File(path).getName(),
                        RequestBody.create(new File(path), null)).build();
        return send(DUBBING_UPLOAD_URL, body, new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                // The answer's JSON object becomes a string map for the caller.
                callback.onResult(JsonUtil.fromJson(result, new TypeToken<Map<String, String>>() {}.getType()));
            }

            @Override
            public void onFailure(int code, Exception ex) {
                callback.onFailure(code, ex);
            }
        });
    }

    /**
     * Posts the body (gets the address when there is none); the answer's text, or the failure of the request, reaches
     * the callback on the main thread.
     */
    static Call send(String url, RequestBody body, ResultCallback<String> callback) {
        Call call;
        try {
            // A null body selects GET, because OkHttp rejects a POST without a body.
            call = client.newCall(new Request.Builder().url(url).method(body == null ? "GET" : "POST", body).build());
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> callback.onFailure(ResultCallback.CODE_NETWORK, e));
            return null;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                mainHandler.post(() -> callback.onFailure(ResultCallback.CODE_NETWORK, e));
            }

            @Override
            public void onResponse(Call c, Response response) throws IOException {
                String text;
                try {
                    // The body is read here on OkHttp's worker thread, because reading blocks. A
                    // missing body gives null text.
                    text = response.body() != null ? response.body().string() : null;
                } catch (IOException e) {
                    mainHandler.post(() -> callback.onFailure(ResultCallback.CODE_NETWORK, e));
                    return;
                }
                int code = response.code();
                mainHandler.post(() -> {
                    // Integer division picks the status class: 204 / 100 is 2, a success, while
                    // 404 / 100 is 4, a failure whose exception carries the body text.
                    if (code / 100 == 2) {
                        callback.onResult(text);
                    } else {
                        callback.onFailure(code, new IOException(text));
                    }
                });
            }
        });
        return call;
    }

    /** The client the web pages' own requests are fetched with. */
    public static final okhttp3.OkHttpClient client = new okhttp3.OkHttpClient();

    /** The translation request of the newer screens, as DictApiClient.requestTranslation under the older name. */
    public void setTranslationOption(com.altatro.dict.util.TranslationBase.TranslationResult result, boolean retry,
            ResultCallback<String> callback) {
        // The call is stored on result and is null when the request could not be built.
        // String.valueOf sends a null field as the text "null".
        result.pendingCall = send(TRANSLATION_URL, new FormBody.Builder()
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.sourceText))
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.fromLanguage))
                .add(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}), String.valueOf(result.toLanguage)).build(),
                callback);
    }
}
