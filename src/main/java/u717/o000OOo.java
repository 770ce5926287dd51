package u717;

import java.io.IOException;

import okio.GzipSource;

/** Renamed copy of the Okio GzipSource: hands on to the real one. */
public final class o000OOo implements o00O00o0 {

    final GzipSource real;

    public o000OOo(o00O00o0 source) {
        this.real = new GzipSource(o000OO0O.okio(source));
    }

    @Override
    public long ˆﹳ(OooOo sink, long byteCount) throws IOException {
        return real.read(sink.real, byteCount);
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
