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

    /** The answer parsed into the type, or null when it is empty or unreadable. */
    protected T parse(String body) {
        try {
            return new Gson().fromJson(body, type);
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Parses a successful answer and hands it on; an empty or unreadable one is a failure with its status. */
    public void handleResponse(int statusCode, String body) {
        T data = parse(body);
        if (data != null) {
            onGsonSuccess(data);
        } else {
            onGsonFail(statusCode);
        }
    }
}
