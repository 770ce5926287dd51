package com.altatro.dict.util;

import android.content.Context;

import com.altatro.dict.DictApi2;
import com.altatro.utils.EuUtil;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's identity in its requests (browser identity and version), and a plain GET made with it.
 */
public class AppConfig {
    private static AppConfig instance;

    public final String userAgent;
    public final String version;

    private AppConfig(Context context) {
        userAgent = DictApi2.getInstance().getUserAgent();
        version = EuUtil.getAppVersion(context);
    }

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig(JniApi.getAppContext());
        }
        return instance;
    }

    /** The body of a GET of the url, or null when the request fails. */
    public static String httpGet(String url) {
        Request request = new Request.Builder().url(url).header("User-Agent", getInstance().userAgent).build();
        try (Response response = DictApi2.client.newCall(request).execute()) {
            return response.isSuccessful() && response.body() != null ? response.body().string() : null;
        } catch (IOException e) {
            return null;
        }
    }

    /** Drops the kept identity; the next getInstance() reads it again. */
    public static synchronized void release() {
        instance = null;
    }
}
