package app.hash;

import java.io.Closeable;
import java.io.IOException;

import okio.BufferedSink;
import u717.oOO00O;

/** A file that bytes are written to, as a sink of the Okio copies (u717); hands on to the real Okio sink. */
public final class FileSink implements oOO00O, Closeable {
    final BufferedSink real;

    FileSink(BufferedSink real) {
        this.real = real;
    }

    @Override
    public void close() throws IOException {
        real.close();
    }
}
