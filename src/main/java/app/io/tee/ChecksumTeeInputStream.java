/*
 * Wraps an input stream so that each byte returned by the read methods is also fed into a Bouncy
 * Castle Digest. The caller reads through the stream, then takes the hash from getDigest.
 */
package app.io.tee;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.Digest;

public class ChecksumTeeInputStream extends FilterInputStream{
    protected Digest digest;

    public ChecksumTeeInputStream(InputStream in, Digest digest) {
        super(in);
        this.digest = digest;
    }
    @Override
    public int read() throws IOException {
        int value = in.read();
        // A negative value means end of stream and is not hashed. The cast keeps the low eight
        // bits, so 200 is hashed as the byte -56.
        if(value >= 0){
            digest.update((byte) value);
        }
        return value;
    }

    public Digest getDigest() {
        return digest;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int readLen = in.read(b, off, len);
        // Only the bytes actually filled are hashed. Both -1 at end of stream and 0 skip the
        // update.
        if (readLen > 0) {
            digest.update(b, off, readLen);
        }
        return readLen;
    }
}
