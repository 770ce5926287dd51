/*
 * Wraps an output stream so each byte is hashed into a Bouncy Castle Digest before it is passed
 * on. getDigest returns that same digest for the caller to finish.
 */
package app.io.tee;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.Digest;

public class ChecksumTeeOutputStream extends FilterOutputStream
{
    protected Digest digest;

    public ChecksumTeeOutputStream(OutputStream out, Digest digest)
    {
        super(out);

        this.digest = digest;
    }

    @Override
    public void write(int bval)
            throws IOException
    {
        // The digest is updated first, so if the write then throws, those bytes are already in the
        // hash.
        digest.update((byte)bval);
        out.write(bval);
    }

    public Digest getDigest()
    {
        return digest;
    }

    @Override
    public void write(byte[] bytes, int off, int len)
            throws IOException
    {
        digest.update(bytes, off, len);
        out.write(bytes, off, len);
    }
}
