/*
 * Presents a wrapped okhttp3.RequestBody to OkHttp through the three RequestBody methods and keeps
 * a ProgressListener with it. ProgressForwardingSink holds a reference back to an instance of this
 * class while counting bytes.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

/**
 * Wraps another RequestBody together with a ProgressListener. bufferedSink is the only field the
 * constructor does not fix.
 */
final class UploadRequestBody extends okhttp3.RequestBody {
    /**
     * Null until assigned after construction.
     */
    private okio.BufferedSink bufferedSink;
    private final okhttp3.RequestBody requestBody;
    private final net.callback.ProgressListener progressListener;

    static {
        NativeUtil.classes3Ini0(1142);
    }

    UploadRequestBody(final okhttp3.RequestBody requestBody, final net.callback.ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public native okhttp3.MediaType contentType();

    /**
     * OkHttp reads contentLength to set the Content-Length header. A value of -1 means the length
     * is unknown and leads to chunked transfer.
     */
    @Override
    public native long contentLength() throws IOException;

    @Override
    public native void writeTo(okio.BufferedSink sink) throws IOException;
}
