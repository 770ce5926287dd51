/*
 * Exposes Okio's inflating source through this program's source interface, buffering the given
 * source and forwarding every call to one wrapped instance.
 */
package u717;

import java.io.IOException;
import java.util.zip.Inflater;

import okio.InflaterSource;
import okio.Okio;

/** Renamed copy of the Okio InflaterSource: hands on to the real one. */
public final class o00000 implements o00O00o0 {

    private final InflaterSource real;

    public o00000(o00O00o0 source, Inflater inflater) {
        this.real = new InflaterSource(Okio.buffer(o000OO0O.okio(source)), inflater);
    }

    /** readOrInflate. */
    public long ʻ(OooOo sink, long byteCount) throws IOException {
        // Unlike read below, this can return zero when no output was produced yet.
        return real.readOrInflate(sink.real, byteCount);
    }

    @Override
    public long ˆﹳ(OooOo sink, long byteCount) throws IOException {
        return real.read(sink.real, byteCount);
    }

    @Override
    public void close() throws IOException {
        // Also ends the inflater.
        real.close();
    }
}
