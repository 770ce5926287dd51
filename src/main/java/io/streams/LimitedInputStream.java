/*
 * Wraps an input stream and counts every byte delivered through both read methods, and calls a
 * subclass hook once the count passes a fixed limit. It also records closure so that callers can
 * query it through StatefulCloseable.
 */
package io.streams;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class LimitedInputStream extends FilterInputStream implements StatefulCloseable {

    private final long limit;
    private boolean closed;
    private long bytesRead;

    public LimitedInputStream(InputStream in, long l) {
        super(in);
        limit = l;
    }

    // Called once the number of bytes read goes past the limit.
    protected abstract void onLimitExceeded(long limit, long read) throws IOException;

    private void checkLimit() throws IOException {
        // The comparison is strict, so reading exactly the limit is allowed. With a limit of 10,
        // the eleventh byte triggers onLimitExceeded(10, 11), and the check runs again on every
        // later read.
        if (bytesRead > limit) onLimitExceeded(limit, bytesRead);
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        // End of stream (-1) is not counted.
        if (b != -1) {
            bytesRead += 1;
            checkLimit();
        }
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        // Only a positive count is added, so -1 at end of stream or 0 bytes read leaves the tally
        // and the check untouched.
        if (n > 0) {
            bytesRead += n;
            checkLimit();
        }
        return n;
    }

    @Override
    public void close() throws IOException {
        // The flag is set before the wrapped stream is closed, so isClosed reports true even if
        // that close throws.
        closed = true;
        super.close();
    }

    @Override
    public boolean isClosed() throws IOException {
        return closed;
    }

}
