/*
 * Wraps OkHttp's Headers and its Builder, passing each call to the held instance. removeAll
 * returns the same builder so calls can chain, and build() wraps the result in a new wrapper.
 */
package ue14;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;

/** Renamed copy of the OkHttp Headers: hands on to the real one. */
public final class o0OOO0o {

    final Headers real;

    o0OOO0o(Headers real) {
        this.real = real;
    }

    /** get. */
    public String ʾ(String name) {
        // OkHttp matches the name case-insensitively and returns the last value of that name, or
        // null when there is none.
        return real.get(name);
    }

    /** newBuilder. */
    public OooO00o ˎ() {
        // Edits go to a new builder, so these headers stay unchanged, and build() yields a
        // separate set.
        return new OooO00o(real.newBuilder());
    }

    /** toMultimap. */
    public Map<String, List<String>> ـ() {
        return real.toMultimap();
    }

    /** Headers.Builder. */
    public static final class OooO00o {

        private final Headers.Builder builder;

        OooO00o(Headers.Builder builder) {
            this.builder = builder;
        }

        /** removeAll. */
        public OooO00o ˋ(String name) {
            builder.removeAll(name);
            return this;
        }

        /** build. */
        public o0OOO0o ˊ() {
            return new o0OOO0o(builder.build());
        }
    }
}
