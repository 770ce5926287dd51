package app.io.tee;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.crypto.Digest;

/**
 * Forwards writes to the wrapped stream after adding the same bytes to a Bouncy Castle Digest, so
 * the hash covers exactly what was written.
 */
public class DigestTeeOutputStream extends FilterOutputStream
{
    protected Digest digest;

    public DigestTeeOutputStream(OutputStream out, Digest digest)
    {
        super(out);

        this.digest = digest;
    }

    public void write(int bval)
            throws IOException
    {
        // Only the low eight bits count, both here and in the write, so 0x1FF is hashed and
        // written as 0xFF.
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
        digest.update(bytes, off, len);
        out.write(bytes, off, len);
    }
}
