package com.altatro.topics.io.loopj.handler;

/**
 * A handler of the topics web service whose request also keeps its answer: the answer kept from the last
 * time goes to onCacheSuccess before the network one arrives.
 */
public abstract class GsonCacheResponseHandler<T> extends GsonResponseHandler<T> {

    public GsonCacheResponseHandler(Class<T> type) {
        super(type);
    }

    /** Parses an answer kept from before and hands it to onCacheSuccess; an unreadable one is skipped. */
    public void deliverCached(String body) {
        T data = parse(body);
        if (data != null) {
            onCacheSuccess(data);
        }
    }
}
