package ue14;

import okhttp3.FormBody;

/** Renamed copy of the OkHttp FormBody: hands on to the real one. */
public final class o00Ooo extends o00000O {

    o00Ooo(FormBody real) {
        super(real);
    }

    /** FormBody.Builder. */
    public static final class OooO00o {

        private final FormBody.Builder builder = new FormBody.Builder();

        /** add. */
        public OooO00o ʻ(String name, String value) {
            builder.add(name, value);
            return this;
        }

        /** build. */
        public o00Ooo ʽ() {
            return new o00Ooo(builder.build());
        }
    }
}
