package com.altatro.topics.io.loopj.handler;

import com.google.gson.Gson;

/**
 * Receives one answer of the topics web service, parsed by Gson into the given type. The callbacks
 * run on the main thread.
 */
public abstract class GsonResponseHandler<T> {

    private final Class<T> type;

    public GsonResponseHandler(Class<T> type) {
        this.type = type;
    }

    public abstract void onGsonSuccess(T data);

    public abstract void onGsonFail(int statusCode);

    /** An answer read from the local cache before the network one; ignored unless overridden. */
    public void onCacheSuccess(T data) {
    }

    /** Parses a successful answer and hands it on; an empty or unreadable one is a failure with its status. */
    public void handleResponse(int statusCode, String body) {
        T data = null;
        try {
            data = new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (data != null) {
            onGsonSuccess(data);
        } else {
            onGsonFail(statusCode);
        }
    }
}
