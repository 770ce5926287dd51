/*
 * Turns this package's source wrappers into real Okio sources and buffers them. okio unwraps each
 * known wrapper type to the Okio object it holds. Any other source is adapted by an anonymous
 * Source that forwards reads and close.
 */
package u717;

import java.io.IOException;

import okio.Buffer;
import okio.Okio;
import okio.Source;
import okio.Timeout;

/** Renamed copy of Okio's entry points: hands on to the real Okio. */
public final class o000OO0O {

    private o000OO0O() {
    }

    /** buffer(source). */
    public static Oooo0 ʿ(o00O00o0 source) {
        return new Oooo0(Okio.buffer(okio(source)));
    }

    /** The real Okio source behind one of these sources. */
    public static Source okio(o00O00o0 source) {
        if (source instanceof OooOo) {
            return ((OooOo) source).real;
        }
        if (source instanceof Oooo0) {
            return ((Oooo0) source).real;
        }
        if (source instanceof o000OOo) {
            return ((o000OOo) source).real;
        }
        // Each read wraps Okio's sink in a new OooOo, so the bytes land directly in that buffer;
        // this adapter never enforces a timeout.
        return new Source() {
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                return source.ˆﹳ(new OooOo(sink), byteCount);
            }

            @Override
            public Timeout timeout() {
                return Timeout.NONE;
            }

            @Override
            public void close() throws IOException {
                source.close();
            }
        };
    }
}
