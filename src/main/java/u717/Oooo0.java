package u717;

import java.io.IOException;

import okio.BufferedSource;

/** Renamed copy of the Okio BufferedSource: hands on to the real one. */
public final class Oooo0 implements o00O00o0 {

    final BufferedSource real;

    public Oooo0(BufferedSource real) {
        this.real = real;
    }

    /** readByteArray: every byte to the end. */
    public byte[] readByteArray() throws IOException {
        return real.readByteArray();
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
