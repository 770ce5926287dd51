package u717;

import java.io.IOException;

/** Renamed copy of the Okio ForwardingSource: hands each call on to another source. */
public abstract class o0OO00O implements o00O00o0 {

    private final o00O00o0 delegate;

    public o0OO00O(o00O00o0 delegate) {
        this.delegate = delegate;
    }

    @Override
    public long ˆﹳ(OooOo sink, long byteCount) throws IOException {
        return delegate.ˆﹳ(sink, byteCount);
    }

    @Override
    public void close() throws IOException {
        delegate.close();
    }
}
