/*
 * Feeds each byte handed back by the read methods into the Digest given at construction. The
 * caller finishes that digest through getDigest once reading ends.
 */
package app.io.tee;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.Digest;

/**
 * 读取时同步更新摘要的输入流
 */

public class HashTeeInputStream extends FilterInputStream {
    protected Digest digest;

    public HashTeeInputStream(InputStream input, Digest digest)
    {
        super(input);
        this.digest = digest;
    }
    @Override
    public int read() throws IOException {
        int value = in.read();
        // Skipping negative values keeps the end-of-stream marker out of the hash.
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
        // Hashes only the range from off to off plus readLen that the wrapped stream actually
        // filled. A result of -1 or 0 leaves the digest untouched.
        if (readLen > 0) {
            digest.update(b, off, readLen);
        }
        return readLen;
    }

}
