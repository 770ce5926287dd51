/*
 * Discards written bytes and only counts them; each write overload adds to one long total that
 * getCount returns.
 */
package ai.metrics.encoding;

import java.io.OutputStream;

public final class ByteCounter extends OutputStream {
    private long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    public final long getCount() {
        return count;
    }

    @Override
    public final void write(byte[] b) {
        this.count = ((long) b.length) + this.count;
    }

    @Override
    public final void write(@androidx.annotation.NonNull byte[] b, int off, int len) {
        // off + len < 0 catches int overflow: off 1 with len Integer.MAX_VALUE wraps negative and
        // would slip past the other checks.
        if (off < 0 || off > b.length || len < 0 || off + len > b.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }
        this.count += len;
    }
}
