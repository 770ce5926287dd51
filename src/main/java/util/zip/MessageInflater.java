/*
 * Inflates a raw-deflate message buffer in place. The input is handed to inputBuffer with the int
 * 65535 appended, then inflaterSource writes decompressed data back into buffer. With
 * noContextTakeover the Inflater is reset before each message.
 */
package util.zip;

import java.io.Closeable;
import java.io.IOException;
import java.util.zip.Inflater;

import u717.OooOo;
import u717.o00000;
import u717.o00O00o0;

public final class MessageInflater implements Closeable {
    private final boolean noContextTakeover;
    private final OooOo inputBuffer;
    private final Inflater inflater;
    private final o00000 inflaterSource;

    public MessageInflater(boolean noContextTakeover) {
        this.noContextTakeover = noContextTakeover;
        this.inputBuffer = new OooOo();
        Inflater inflater = new Inflater(true);
        this.inflater = inflater;
        this.inflaterSource = new o00000((o00O00o0) this.inputBuffer, inflater);
    }

    @Override
    public void close() throws IOException {
        this.inflaterSource.close();
    }

    public final void inflate(OooOo buffer) throws IOException {
        // inputBuffer must be empty on entry; otherwise IllegalArgumentException is thrown.
        if (this.inputBuffer.size() != 0L) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        if (this.noContextTakeover) {
            this.inflater.reset();
        }
        this.inputBuffer.ˎᵎ(buffer);
        this.inputBuffer.writeInt(65535);
        // getBytesRead is cumulative, so the limit adds the queued size: 100 bytes read before and
        // 24 queued give a limit of 124.
        long totalReadLimit = this.inflater.getBytesRead() + this.inputBuffer.size();
        do {
            // Repeats until the inflater has consumed every queued byte, however many reads that
            // takes.
            this.inflaterSource.ʻ(buffer, Long.MAX_VALUE);
        } while (this.inflater.getBytesRead() < totalReadLimit);
    }
}
