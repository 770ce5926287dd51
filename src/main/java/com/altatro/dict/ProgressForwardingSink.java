/*
 * Wraps a delegate okio.Sink on behalf of an UploadRequestBody. okio.ForwardingSink passes data on
 * to that delegate, and this subclass adds two byte counters, both starting at 0.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

class ProgressForwardingSink extends okio.ForwardingSink {
    private final UploadRequestBody uploadRequestBody;
    private long byteWritten = 0L;
    private long totalBytes = 0L;

    static {
        NativeUtil.classes3Ini0(135);
    }

    ProgressForwardingSink(final UploadRequestBody uploadRequestBody, final okio.Sink delegate) {
        super(delegate);
        this.uploadRequestBody = uploadRequestBody;
    }

    @Override
    public native void write(okio.Buffer source, long byteCount) throws IOException;
}
