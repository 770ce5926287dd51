/*
 * Abstract response body: subclasses supply the media type, length and byte source, while bytes()
 * reads the whole source and closes it, and string() decodes those bytes as text.
 */
package ue14;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import u717.Oooo0;

/** Renamed copy of the OkHttp ResponseBody: the bytes of a response, read once. */
public abstract class o0000Ooo {

    public abstract oo0o0Oo contentType();

    public abstract long contentLength();

    public abstract Oooo0 source();

    public byte[] bytes() throws IOException {
        try (Oooo0 source = source()) {
            return source.readByteArray();
        }
    }

    public String string() throws IOException {
        oo0o0Oo type = contentType();
        // With no media type, or one that names no charset, the bytes are decoded as UTF-8.
        Charset charset = type == null ? StandardCharsets.UTF_8 : type.real.charset(StandardCharsets.UTF_8);
        return new String(bytes(), charset);
    }
}
