package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.util.TranslationBase;
import com.altatro.utils.EuUtil;

import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

import app.callback.LoadCallback;

/**
 * The app's check-in, translation, page and media requests under the older screens' names. The app's own web
 * service sits behind hidden addresses and is not replaced: this stand-in answers each request on its caller's
 * failure path at once, so nothing is left running or loading.
 */
public class DictApiClient {
    private static DictApiClient instance;

    public static synchronized DictApiClient getInstance() {
        if (instance == null) {
            instance = new DictApiClient();
        }
        return instance;
    }

    /**
     * Requests answer at once here, so there is no wait to show.
     */
    public static void showLoading() {
    }

    public static void hideLoading() {
        EuUtil.dismissLoading(null);
    }

    public static void postCheckIn(JSONObject data, LoadCallback<CheckInResponse> callback) {
        callback.onFailure(LoadCallback.CODE_NETWORK, new IOException());
    }

    public static void requestCheckIn(JSONObject data, LoadCallback<CheckInResponse> callback) {
        callback.onFailure(LoadCallback.CODE_NETWORK, new IOException());
    }

    public static void syncMedia(List<CornerAttachment> attachments, LoadCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(LoadCallback.CODE_NETWORK, new IOException());
        }
    }

    public void request(String url, LoadCallback<String> callback) {
        callback.onFailure(LoadCallback.CODE_NETWORK, new IOException());
    }

    public void requestTranslation(TranslationBase.TranslationResult result, boolean retry, LoadCallback<String> callback) {
        callback.onFailure(LoadCallback.CODE_NETWORK, new IOException());
    }

    /**
     * Stops the requests made under tag; none is left running here.
     */
    public void logout(String tag) {
    }
}
