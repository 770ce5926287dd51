package u717;

import java.io.IOException;

import okio.Buffer;

/** Renamed copy of the Okio Buffer: hands on to the real one. */
public final class OooOo implements o00O00o0, oOO00O {

    final Buffer real;

    public OooOo() {
        this(new Buffer());
    }

    OooOo(Buffer real) {
        this.real = real;
    }

    public long size() {
        return real.size();
    }

    public OooOo write(byte[] source) {
        real.write(source);
        return this;
    }

    public OooOo writeByte(int b) {
        real.writeByte(b);
        return this;
    }

    public OooOo writeInt(int i) {
        real.writeInt(i);
        return this;
    }

    /** readByteArray: takes every byte out of the buffer. */
    public byte[] ˋˆ() {
        return real.readByteArray();
    }

    /** writeAll. */
    public long ˎᵎ(o00O00o0 source) throws IOException {
        return real.writeAll(o000OO0O.okio(source));
    }

    /** rangeEquals. */
    public boolean ˑʻ(long offset, o000oOoO bytes) {
        return real.rangeEquals(offset, bytes.real);
    }

    /** write(source, byteCount). */
    public void ˑᵔ(OooOo source, long byteCount) {
        real.write(source.real, byteCount);
    }

    /** readAndWriteUnsafe: a new cursor where bit 1 of mask is set. */
    public static OooO00o ˉˉ(OooOo buffer, OooO00o cursor, int mask, Object unused) {
        Buffer.UnsafeCursor real = (mask & 1) != 0 || cursor == null ? new Buffer.UnsafeCursor() : cursor.real;
        return new OooO00o(buffer.real.readAndWriteUnsafe(real));
    }

    @Override
    public long ˆﹳ(OooOo sink, long byteCount) {
        return real.read(sink.real, byteCount);
    }

    @Override
    public void close() {
        real.close();
    }

    /** Buffer.UnsafeCursor: hands on to the real one. */
    public static final class OooO00o implements java.io.Closeable {

        final Buffer.UnsafeCursor real;

        OooO00o(Buffer.UnsafeCursor real) {
            this.real = real;
        }

        /** resizeBuffer. */
        public long ʾ(long newSize) {
            return real.resizeBuffer(newSize);
        }

        @Override
        public void close() {
            real.close();
        }
    }
}
