package ue14;

import okhttp3.MediaType;

/** Renamed copy of the OkHttp MediaType: hands on to the real one. */
public final class oo0o0Oo {

    final MediaType real;

    oo0o0Oo(MediaType real) {
        this.real = real;
    }

    /** parse: null where the text is no media type. */
    public static oo0o0Oo ˋ(String text) {
        MediaType type = MediaType.parse(text);
        return type == null ? null : new oo0o0Oo(type);
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
