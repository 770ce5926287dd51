package ue14;

import okhttp3.RequestBody;

/** Renamed copy of the OkHttp RequestBody: hands on to the real one. */
public class o00000O {

    final RequestBody real;

    o00000O(RequestBody real) {
        this.real = real;
    }

    /** create(content, contentType). */
    public static o00000O ˈ(oo0o0Oo contentType, String content) {
        return new o00000O(RequestBody.create(content, contentType == null ? null : contentType.real));
    }

    /** Wraps a body built with the real OkHttp. */
    public static o00000O of(RequestBody real) {
        return new o00000O(real);
    }
}
