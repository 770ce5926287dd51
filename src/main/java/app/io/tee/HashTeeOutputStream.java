/*
 * Hashes each written byte into a Bouncy Castle Digest, then forwards it to the wrapped stream.
 * getDigest returns the digest so it can be finished.
 */
package app.io.tee;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.Digest;

public class HashTeeOutputStream extends FilterOutputStream
{
    protected Digest digest;

    public HashTeeOutputStream(OutputStream out, Digest digest)
    {
        super(out);

        this.digest = digest;
    }

    public void write(int bval)
            throws IOException
    {
        digest.update((byte)bval);
        out.write(bval);
    }

    public Digest getDigest()
    {
        return digest;
    }

    public void write(byte[] bytes, int off, int len)
            throws IOException
    {
        // The whole range goes to the digest and then to the target in one call each, rather than
        // byte by byte.
        digest.update(bytes, off, len);
        out.write(bytes, off, len);
    }
}
