package u717;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;
import java.util.zip.Deflater;

import okio.DeflaterSink;

/** Renamed copy of the Okio DeflaterSink: hands on to the real one. */
public final class o00Oo0 implements Closeable, Flushable {

    private final DeflaterSink real;

    /** The sink is a buffer, the one kind of sink these copies have. */
    public o00Oo0(oOO00O sink, Deflater deflater) {
        this.real = new DeflaterSink(((OooOo) sink).real, deflater);
    }

    /** write(source, byteCount). */
    public void ˑᵔ(OooOo source, long byteCount) throws IOException {
        real.write(source.real, byteCount);
    }

    @Override
    public void flush() throws IOException {
        real.flush();
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
