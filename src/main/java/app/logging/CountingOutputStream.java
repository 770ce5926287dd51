/*
 * Output stream that keeps no data and only counts bytes: each write overload adds its byte count
 * to a running total, which getCount returns.
 */
package app.logging;

import java.io.OutputStream;

import androidx.annotation.NonNull;

// Discards all data and only counts the bytes written.
final class CountingOutputStream extends OutputStream {
    private long count = 0;

    @Override
    public final void write(int b) {
        this.count++;
    }

    final long getCount() {
        return this.count;
    }

    @Override
    public final void write(byte[] bytes) {
        this.count += bytes.length;
    }

    @Override
    public final void write(@NonNull byte[] bytes, int off, int len) {
        // Rejects a negative offset or length, or a range past the array end; the end >= 0 test
        // catches int overflow, e.g. off 2 and len Integer.MAX_VALUE wrap to a negative end and
        // throw.
        if (off >= 0 && off <= bytes.length && len >= 0) {
            int end = off + len;
            if (end <= bytes.length && end >= 0) {
                this.count += len;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
}
