/*
 * Wraps an OkHttp Response. Callers read status, message, headers and body through it, and close
 * releases the response. Its Builder copies headers and a body back into OkHttp. A body that was
 * first read from OkHttp goes back unchanged, and any other body is rebuilt from its source, type
 * and length. Body is the inner adapter that exposes a ResponseBody as an o0000Ooo.
 */
package ue14;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Okio;

import u717.Oooo0;
import u717.o000OO0O;

/** Renamed copy of the OkHttp Response: hands on to the real one. */
public final class o00000OO implements Closeable {

    final Response real;

    o00000OO(Response real) {
        this.real = real;
    }

    /** body. */
    public o0000Ooo ᐧ() {
        ResponseBody body = real.body();
        // Null when OkHttp gives no body. Each call makes a new Body wrapper around the same
        // ResponseBody, so its content can still be read only once.
        return body == null ? null : new Body(body);
    }

    /** code. */
    public int ﹶ() {
        return real.code();
    }

    /** message. */
    public String ــ() {
        return real.message();
    }

    /** headers. */
    public o0OOO0o ʿʿ() {
        return new o0OOO0o(real.headers());
    }

    /** isRedirect. */
    public boolean ʾʾ() {
        return real.isRedirect();
    }

    /** header(name). */
    public String ᐧᐧ(String name) {
        return real.header(name);
    }

    @Override
    public void close() {
        // Closes the body underneath; OkHttp throws if the response has no body.
        real.close();
    }

    /** newBuilder. */
    public OooO00o ˉˉ() {
        return new OooO00o(real.newBuilder());
    }

    /** Response.Builder. */
    public static final class OooO00o {

        private final Response.Builder builder;

        OooO00o(Response.Builder builder) {
            this.builder = builder;
        }

        /** headers. */
        public OooO00o ﹳ(o0OOO0o headers) {
            builder.headers(headers.real);
            return this;
        }

        /** body. */
        public OooO00o ʼ(o0000Ooo body) {
            oo0o0Oo type = body.contentType();
            MediaType mediaType = type == null ? null : type.real;
            // Unwrapping a Body keeps OkHttp's own body object. Any other body is buffered from
            // its source() and uses the type and length it reports.
            builder.body(body instanceof Body ? ((Body) body).real
                    : ResponseBody.create(Okio.buffer(o000OO0O.okio(body.source())), mediaType, body.contentLength()));
            return this;
        }

        /** build. */
        public o00000OO ʽ() {
            return new o00000OO(builder.build());
        }
    }

    /** A body that OkHttp read. */
    static final class Body extends o0000Ooo {

        final ResponseBody real;

        Body(ResponseBody real) {
            this.real = real;
        }

        @Override
        public oo0o0Oo contentType() {
            MediaType type = real.contentType();
            return type == null ? null : new oo0o0Oo(type);
        }

        @Override
        public long contentLength() {
            return real.contentLength();
        }

        @Override
        public Oooo0 source() {
            return new Oooo0(real.source());
        }

        @Override
        public byte[] bytes() throws IOException {
            // bytes and string both read the whole body into memory and consume it, so only one of
            // them can succeed per body.
            return real.bytes();
        }

        @Override
        public String string() throws IOException {
            return real.string();
        }
    }
}
