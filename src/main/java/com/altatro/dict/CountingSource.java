/*
 * Wraps a source handed to the superclass constructor and keeps a reference to the owning progress
 * body. Its one override has a native body.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import java.io.IOException;

import u717.o00O00o0;

class CountingSource extends u717.o0OO00O {
    /**
     * No Java code shown updates this counter after construction, so any change comes from the
     * native override or from other code in the package.
     */
    long bytesRead = 0L;
    final DictNetworkApi.ProgressResponseBody body;

    static {
        NativeUtil.classes3Ini0(2116);
    }

    CountingSource(final DictNetworkApi.ProgressResponseBody body, o00O00o0 source) {
        super(source);
        this.body = body;
    }

    @Override
    public native long ˆﹳ(final u717.OooOo sink, final long byteCount) throws IOException;
}
