package app.io.tee;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import hashing.ChecksumEngine;

public class ChecksumTeeOutputStream extends FilterOutputStream
{
    protected ChecksumEngine digest;

    public ChecksumTeeOutputStream(OutputStream out, ChecksumEngine digest)
    {
        super(out);

        this.digest = digest;
    }

    /**
     * Only the low eight bits are added, which is the same byte the wrapped stream writes.
     */
    @Override
    public void write(int bval)
            throws IOException
    {
        digest.update((byte)bval);
        out.write(bval);
    }

    public ChecksumEngine getDigest()
    {
        return digest;
    }

    @Override
    public void write(byte[] bytes, int off, int len)
            throws IOException
    {
        // The checksum is updated first, so if out.write throws, it already covers bytes that may
        // not have been written.
        digest.update(bytes, off, len);
        out.write(bytes, off, len);
    }
}
