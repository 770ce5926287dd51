/*
 * Provides static helpers that copy a stream fully into an output, read a stream into a String,
 * and reject file names that contain NUL characters. Both string readers buffer through the shared
 * copy loop, which always closes the input.
 */
package io.streams;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.commons.fileupload.InvalidFileNameException;

import org.apache.commons.io.IOUtils;

public final class StreamUtils {

    private static final int BUFFER_SIZE = 8192;

    private StreamUtils() {}

    public static String readToString(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Passing true closes the in-memory sink, which has no effect, and the bytes are then
        // decoded with the platform default charset.
        copyStream(input,out,true);
        return out.toString();
    }

    public static String readToStringWithCharset(InputStream stream, String c) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copyStream(stream, out, true);
        // The bytes are decoded with the named charset, and an unknown name throws
        // UnsupportedEncodingException.
        return out.toString(c);
    }

    // Rejects file names that contain NUL characters.
    public static String checkFileName(String f) {
        if (f == null) return null;
        // Each NUL is written as the two characters backslash and zero in the message, so the name
        // "a", NUL, "b" is reported as "Invalid file name: a\0b".
        if (f.indexOf(0) != -1) {
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < f.length(); i++) {
                char c = f.charAt(i);
                if (c != 0) s.append(c);
                else s.append("\\0");
            }
            throw new InvalidFileNameException(f, "Invalid file name: " + s);
        }
        return f;
    }

    public static long copyStream(InputStream stream, OutputStream output, boolean closeOutput) throws IOException {
        return copyStreamWithBuffer(stream, output, closeOutput, new byte[BUFFER_SIZE]);
    }

    /**
     * Reads until -1 and returns the total byte count. A null output still counts the bytes but
     * discards them.
     */
    public static long copyStreamWithBuffer(InputStream stream, OutputStream output, boolean closeOutput, byte[] buffer) throws IOException {
        long count = 0;
        int n;
        try {
            while ((n = stream.read(buffer)) != -1) {
                if (n > 0) {
                    count += n;
                    if (output != null) output.write(buffer, 0, n);
                }
            }
            // On success the output is closed or only flushed, according to closeOutput, and then
            // nulled so that the finally block does not close it a second time.
            if (output != null) {
                if (closeOutput) output.close();
                else output.flush();
                output = null;
            }
            // The input is closed on every successful path. Setting it to null makes the quiet
            // close in finally a no-op, so a close failure here propagates instead.
            stream.close();
            stream = null;
        } finally {
            // This runs only after an exception. It closes the input quietly, and it closes the
            // output only when the caller passed ownership through closeOutput.
            IOUtils.closeQuietly(stream);
            if (closeOutput) IOUtils.closeQuietly(output);
        }
        return count;
    }

}
