/*
 * Passes reads through to the wrapped stream while adding every byte that is returned to a Bouncy
 * Castle Digest, which getDigest then exposes unchanged.
 */
package app.io.tee;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.bouncycastle.crypto.Digest;

public class DigestTeeInputStream extends FilterInputStream
{
    protected Digest digest;

    public DigestTeeInputStream(InputStream in, Digest digest)
    {
        super(in);

        this.digest = digest;
    }

    public int read()
            throws IOException
    {
        int b = in.read();

        // -1 means end of stream and must not reach the digest.
        if (b >= 0)
        {
            digest.update((byte)b);
        }

        return b;
    }

    public Digest getDigest()
    {
        return digest;
    }

    public int read(byte[] b, int off, int len)
            throws IOException
    {
        int n = in.read(b, off, len);

        // Unlike the other input tees, a read of 0 bytes still calls update, with length 0, which
        // adds nothing to the hash.
        if (n >= 0)
        {
            digest.update(b, off, n);
        }

        return n;
    }
}
