package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

/**
 * Delegating sink with two long byte counters. Both start at 0 and are its only mutable state.
 */
class ProgressForwardingSink extends stream.DelegatingSink {
    private final UploadRequestBody uploadRequestBody;
    private long byteWritten = 0L;
    private long totalBytes = 0L;

    static {
        NativeUtil.classes3Ini0(135);
    }

    ProgressForwardingSink(final UploadRequestBody uploadRequestBody, final stream.FileSink delegate) {
        super(delegate);
        this.uploadRequestBody = uploadRequestBody;
    }

    @Override
    public native void ˑᵔ(stream.Buffer2 source, long byteCount) throws IOException;
}
