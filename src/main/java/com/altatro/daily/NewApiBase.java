/*
 * Base for HTTP GET clients built on OkHttp: subclasses supply the client and an agent string, and
 * this class builds each request with an authorization header and optional cache rules. _GET runs
 * the request asynchronously and reports every outcome through one ResultCallback, either the body
 * text or a code with an optional exception. The failure codes are 0 for request-building or I/O
 * errors, 1001 for an unusable body, and the HTTP status for non-2xx replies.
 */
package com.altatro.daily;

import android.text.TextUtils;

import com.altatro.daily.util.HttpUtil;

import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.concurrent.TimeUnit;

import common.ByteStringReader;
import app.strings.ResultCallback;

import androidx.annotation.NonNull;

import okhttp3.Call;
import okhttp3.CacheControl;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public abstract class NewApiBase {

    /**
     * Passes cacheType 0, which matches no branch, so no CacheControl is set and OkHttp's default
     * caching applies.
     */
    private Request.Builder getRequest(String url) throws URISyntaxException {
        return getRequest(url, 0);
    }

    protected void _GET(String url, final ResultCallback<String> callback) {
        Request.Builder request = null;
        OkHttpClient client = getClient();
        try {
            // Errors while building the request, such as a URL that new URI rejects, are reported
            // with code 0 and no call is made.
            request = this.getRequest(url);
        } catch (Exception e) {
            callback.onFailure(0, e);
            return;
        }
        // enqueue runs the call on OkHttp's dispatcher threads, so the callback methods do not run
        // on the caller's thread.
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, IOException e) {
                callback.onFailure(0, e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String jstr;
                    try {
                        // string() reads the whole body. An I/O error while reading it is reported
                        // with code 0.
                        jstr = response.body().string();
                    } catch (IOException e) {
                        callback.onFailure(0, e);
                        return;
                    }
                    // Code 1001 marks a 2xx reply whose body is empty or equals one decoded
                    // string; no exception is passed with it.
                    if (TextUtils.isEmpty(jstr) || jstr.equals(ByteStringReader.decode(new byte[]{}, new byte[]{}))) {
                        callback.onFailure(1001, null);
                        return;
                    }
                    callback.onResult(jstr);
                } else {
                    // Non-2xx replies pass their HTTP status as the failure code, for example 404.
                    callback.onFailure(response.code(), null);
                }
            }
        });
    }

    protected Request.Builder getRequest(String url, int cacheType) throws URISyntaxException {
        // The authorization value comes from the parsed URI, so a URL that java.net.URI rejects
        // throws URISyntaxException here. The subclass's agent string fills two further headers.
        Request.Builder requestBuilder = new Request.Builder().url(url).header(ByteStringReader.decode(new byte[]{}, new byte[]{}), HttpUtil.GetAuthorizationHead(new URI(url))).header(ByteStringReader.decode(new byte[]{}, new byte[]{}), getAgent()).header(ByteStringReader.decode(new byte[]{}, new byte[]{}), getAgent());
        // 31536000 seconds is one year
        if (cacheType == 1) {
            // Type 1 accepts a cached response up to a year past expiry and otherwise goes to the
            // network.
            requestBuilder.cacheControl(new CacheControl.Builder().maxStale(31536000, TimeUnit.SECONDS).build());
        } else if (cacheType == 2) {
            // Type 2 also sets onlyIfCached, so OkHttp never uses the network, and a missing cache
            // entry yields a 504 response.
            requestBuilder.cacheControl(new CacheControl.Builder().maxStale(31536000, TimeUnit.SECONDS).onlyIfCached().build());
        } else {
            // Type 3 and any unlisted value leave cache control unset.
            if (cacheType != 3) {
                if (cacheType == 4) {
                    // Type 4 skips the cache and always fetches from the network.
                    requestBuilder.cacheControl(CacheControl.FORCE_NETWORK);
                }
            }
        }
        return requestBuilder;
    }

    /**
     * Value used for two headers on every request.
     */
    abstract String getAgent();

    /**
     * Called once per _GET call to obtain the client that runs the request.
     */
    abstract OkHttpClient getClient();
}
