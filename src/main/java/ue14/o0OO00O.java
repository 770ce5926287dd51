package ue14;

import java.io.IOException;

/** Renamed copy of the OkHttp Interceptor: sees each request and its response. */
public interface o0OO00O {

    o00000OO intercept(OooO00o chain) throws IOException;

    /** Interceptor.Chain. */
    interface OooO00o {

        /** request. */
        o00000O0 ˆˆ();

        /** proceed. */
        o00000OO ʿ(o00000O0 request) throws IOException;
    }
}
