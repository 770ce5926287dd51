package com.altatro.topics.io.loopj.handler;

/**
 * A handler of the topics web service that keeps its answer, whose callbacks take the parsed answer as a plain
 * Object (the caller casts it to the type it asked for).
 */
public abstract class JsonResponseHandler<T> extends GsonCacheResponseHandler<Object> {

    @SuppressWarnings("unchecked")
    public JsonResponseHandler(Class<T> type) {
        super((Class<Object>) (Class<?>) type);
    }
}
