/*
 * Wraps an OkHttp Request. Requests are built only through the nested Builder, which forwards url,
 * header and post calls to OkHttp's builder and wraps the request it builds.
 */
package ue14;

import okhttp3.Request;

/** Renamed copy of the OkHttp Request: hands on to the real one. */
public final class o00000O0 {

    final Request real;

    o00000O0(Request real) {
        this.real = real;
    }

    /** Request.Builder. */
    public static final class OooO00o {

        private final Request.Builder builder;

        public OooO00o() {
            this(new Request.Builder());
        }

        OooO00o(Request.Builder builder) {
            this.builder = builder;
        }

        /** url. */
        public OooO00o ᴵᴵ(String url) {
            // OkHttp throws IllegalArgumentException here for a string that is not an http or
            // https URL.
            builder.url(url);
            return this;
        }

        /** addHeader. */
        public OooO00o י(String name, String value) {
            // Adds a value and keeps any earlier values under the same name rather than replacing
            // them.
            builder.addHeader(name, value);
            return this;
        }

        /** post. */
        public OooO00o ᴵ(o00000O body) {
            builder.post(body.real);
            return this;
        }

        /** build. */
        public o00000O0 ʼ() {
            return new o00000O0(builder.build());
        }
    }
}
