package com.altatro.dict;

import com.altatro.dict.model.CheckInResponse;
import com.altatro.topics.io.entities.CornerAttachment;
import com.altatro.dict.util.TranslationBase;
import com.altatro.utils.EuUtil;

import org.json.JSONObject;

import java.util.List;

import app.callback.LoadCallback;
import app.strings.ResultCallback;
import app.strings.StringDecryptorHolder;
import device.info.JsonUtil;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The app's check-in, translation, page and media requests under the older screens' names, sent like DictApi2's to
 * the app's own web service at its hidden addresses; each answer or failure reaches its caller on the main thread.
 */
public class DictApiClient {
    private static DictApiClient instance;

    private static final String CHECK_IN_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final String MEDIA_SYNC_URL = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    public static synchronized DictApiClient getInstance() {
        if (instance == null) {
            instance = new DictApiClient();
        }
        return instance;
    }

    /**
     * No screen is handed in, so no progress dialog opens here; hideLoading closes one opened elsewhere.
     */
    public static void showLoading() {
    }

    public static void hideLoading() {
        EuUtil.dismissLoading(null);
    }

    public static void postCheckIn(JSONObject data, LoadCallback<CheckInResponse> callback) {
        DictApi2.send(CHECK_IN_URL, RequestBody.create(String.valueOf(data), JSON), new ResultCallback<String>() {
            @Override
            public void onResult(String result) {
                callback.onResult(JsonUtil.fromJson(result, CheckInResponse.class));
            }

            @Override
            public void onFailure(int code, Exception ex) {
                callback.onFailure(code, ex);
            }
        });
    }

    public static void requestCheckIn(JSONObject data, LoadCallback<CheckInResponse> callback) {
        postCheckIn(data, callback);
    }

    public static void syncMedia(List<CornerAttachment> attachments, LoadCallback<String> callback) {
        DictApi2.send(MEDIA_SYNC_URL, RequestBody.create(JsonUtil.toJson(attachments), JSON), callback != null ? callback
                : new LoadCallback<String>() {
                    @Override
                    public void onResult(String result) {
                    }

                    @Override
                    public void onFailure(int code, Exception ex) {
                    }
                });
    }

    public void request(String url, LoadCallback<String> callback) {
        DictApi2.send(url, null, callback);
    }

    public void requestTranslation(TranslationBase.TranslationResult result, boolean retry, LoadCallback<String> callback) {
        DictApi2.getInstance().setTranslationOption(result, retry, callback);
    }

    /**
     * Stops the requests made under tag; the requests here carry none, so none is stopped.
     */
    public void logout(String tag) {
    }
}
