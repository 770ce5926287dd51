package com.altatro.io.http;

/** Result of a request that succeeds or fails, with the server's message or the error text. */
public interface BooleanCallback {
    void onResult(boolean success, String message);
}
