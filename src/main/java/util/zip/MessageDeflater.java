/*
 * Compresses a message buffer in place with raw deflate. deflate streams buffer through
 * deflaterSink into deflatedBytes and flushes. It then trims the DeflateConstants tail if the
 * output ends with it, or else appends a zero byte, and writes the result back into buffer. With
 * noContextTakeover the Deflater is reset before each message, so no history carries over between
 * messages.
 */
package util.zip;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Deflater;

import kotlin.io.CloseableKt;

import u717.OooOo;
import u717.o000oOoO;
import u717.o00Oo0;
import u717.oOO00O;

public final class MessageDeflater implements Closeable {
    private final boolean noContextTakeover;
    private final OooOo deflatedBytes;
    private final Deflater deflater;
    private final o00Oo0 deflaterSink;

    public MessageDeflater(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        this.deflatedBytes = new OooOo();
        // Level -1 is the default compression level; nowrap set to true omits the zlib header and
        // checksum.
        Deflater deflater = new Deflater(-1, true);
        this.deflater = deflater;
        this.deflaterSink = new o00Oo0((oOO00O) this.deflatedBytes, deflater);
    }

    private final boolean endsWith(OooOo buffer, o000oOoO suffix) {
        // Compares the bytes that start at size minus suffix size against suffix.
        return buffer.ˑʻ(buffer.size() - suffix.size(), suffix);
    }

    @Override
    public void close() throws IOException {
        this.deflaterSink.close();
    }

    public final void deflate(OooOo buffer) throws IOException {
        // deflatedBytes must be empty at the start of each call; leftover bytes throw
        // IllegalArgumentException.
        if (this.deflatedBytes.size() != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.noContextTakeover) {
            this.deflater.reset();
        }
        this.deflaterSink.ˑᵔ(buffer, buffer.size());
        this.deflaterSink.flush();
        if (endsWith(this.deflatedBytes, DeflateConstants.getTailBytes())) {
            // Cut the 4-byte tail off the deflated output
            long j = this.deflatedBytes.size() - 4;
            // The cursor receives j, four bytes short of the current size, and closeFinally closes
            // it whether or not that call throws.
            OooOo.OooO00o cursor = OooOo.ˉˉ(this.deflatedBytes, null, 1, null);
            try {
                cursor.ʾ(j);
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
        } else {
            this.deflatedBytes.writeByte(0);
        }
        OooOo deflated = this.deflatedBytes;
        buffer.ˑᵔ(deflated, deflated.size());
    }
}
