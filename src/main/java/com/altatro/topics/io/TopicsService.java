package com.altatro.topics.io;

import android.os.Handler;
import android.os.Looper;

import com.altatro.topics.io.loopj.handler.GsonResponseHandler;

import java.io.IOException;

import codec.StringDecoder;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Client of the app's topics web service. Requests run on OkHttp; each answer is handed to its
 * handler on the main thread.
 */
public class TopicsService {

    private static final String DAILY_LIST_URL = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static TopicsService instance;

    private final OkHttpClient client = new OkHttpClient();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TopicsService getInstance() {
        if (instance == null) {
            instance = new TopicsService();
        }
        return instance;
    }

    /** Loads the list of daily pages. */
    public void fetch(GsonResponseHandler<?> handler) {
        get(DAILY_LIST_URL, handler);
    }

    private void get(String url, final GsonResponseHandler<?> handler) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            mainHandler.post(() -> handler.onGsonFail(0));
            return;
        }
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(() -> handler.onGsonFail(0));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final int code = response.code();
                final String body = response.isSuccessful() && response.body() != null ? response.body().string() : null;
                mainHandler.post(() -> {
                    if (body != null) {
                        handler.handleResponse(code, body);
                    } else {
                        handler.onGsonFail(code);
                    }
                });
            }
        });
    }
}
