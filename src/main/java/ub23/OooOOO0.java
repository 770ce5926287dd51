package ub23;

import u717.Oooo0;

import ue14.o0000Ooo;
import ue14.oo0o0Oo;

/** Renamed copy of the OkHttp RealResponseBody: a body over a source with a known type and length. */
public final class OooOOO0 extends o0000Ooo {

    private final String contentTypeString;

    private final long contentLength;

    private final Oooo0 source;

    public OooOOO0(String contentTypeString, long contentLength, Oooo0 source) {
        this.contentTypeString = contentTypeString;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public oo0o0Oo contentType() {
        return contentTypeString == null ? null : oo0o0Oo.ˋ(contentTypeString);
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public Oooo0 source() {
        return source;
    }
}
