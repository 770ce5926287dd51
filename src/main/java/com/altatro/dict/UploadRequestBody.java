package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

/**
 * Wraps another HttpBody together with a ProgressListener. bufferedSink is the only field the
 * constructor does not fix.
 */
final class UploadRequestBody extends http.HttpBody {
    private stream.OutputSink bufferedSink;
    private final http.HttpBody requestBody;
    private final net.callback.ProgressListener progressListener;

    static {
        NativeUtil.classes3Ini0(1142);
    }

    UploadRequestBody(final http.HttpBody requestBody, final net.callback.ProgressListener progressListener) {
        this.requestBody = requestBody;
        this.progressListener = progressListener;
    }

    @Override
    public native http.ContentType ʼ();

    @Override
    public native long ʻ() throws IOException;

    @Override
    public native void ᴵ(stream.OutputSink sink) throws IOException;
}
