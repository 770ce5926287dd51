/*
 * Wraps an OkHttpClient and its Builder in this package's types. newCall unwraps the request and
 * wraps the Call that results. newBuilder starts from this client's settings. Each Builder setter
 * passes straight to OkHttp and returns the same builder, and build wraps the client it makes.
 * addInterceptor and dns adapt this package's interceptor and resolver types to OkHttp's.
 */
package ue14;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/** Renamed copy of the OkHttp OkHttpClient: hands on to the real one. */
public final class o000000O {

    final OkHttpClient real;

    public o000000O() {
        this(new OkHttpClient());
    }

    o000000O(OkHttpClient real) {
        this.real = real;
    }

    /** newCall. */
    public OooO ʼ(o00000O0 request) {
        return new OooO(real.newCall(request.real));
    }

    /** newBuilder. */
    public OooO00o ʻᴵ() {
        // OkHttp's newBuilder shares this client's connection pool and dispatcher, so a client
        // built from it reuses them.
        return new OooO00o(real.newBuilder());
    }

    /** OkHttpClient.Builder. */
    public static final class OooO00o {

        private final OkHttpClient.Builder builder;

        public OooO00o() {
            this(new OkHttpClient.Builder());
        }

        OooO00o(OkHttpClient.Builder builder) {
            this.builder = builder;
        }

        /** addInterceptor. */
        public OooO00o ʽ(o0OO00O interceptor) {
            // Each intercepted exchange gets a new chain adapter: ˆˆ wraps the current request,
            // and ʿ unwraps the request to proceed with and wraps the response. The interceptor's
            // result is handed back to OkHttp unwrapped through real.
            builder.addInterceptor(chain -> interceptor.intercept(new o0OO00O.OooO00o() {
                @Override
                public o00000O0 ˆˆ() {
                    return new o00000O0(chain.request());
                }

                @Override
                public o00000OO ʿ(o00000O0 request) throws java.io.IOException {
                    return new o00000OO(chain.proceed(request.real));
                }
            }).real);
            return this;
        }

        /** build. */
        public o000000O ˆ() {
            return new o000000O(builder.build());
        }

        /** cache. */
        public OooO00o ˈ(OooO0OO cache) {
            builder.cache(cache.real);
            return this;
        }

        /** connectTimeout. */
        public OooO00o ˎ(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit);
            return this;
        }

        /** connectionPool. */
        public OooO00o ˑ(OooOo00 pool) {
            builder.connectionPool(pool.real);
            return this;
        }

        /** dns. */
        public OooO00o ᐧ(o00O0O dns) {
            // The method reference adapts o00O00O's lookup straight to OkHttp's Dns interface, so
            // its parameter and return types must match that interface.
            builder.dns(dns::lookup);
            return this;
        }

        /** followRedirects. */
        public OooO00o ᵔ(boolean followRedirects) {
            builder.followRedirects(followRedirects);
            return this;
        }

        /** readTimeout. */
        public OooO00o ʻˑ(long timeout, TimeUnit unit) {
            builder.readTimeout(timeout, unit);
            return this;
        }

        /** retryOnConnectionFailure. */
        public OooO00o ʻـ(boolean retry) {
            builder.retryOnConnectionFailure(retry);
            return this;
        }

        /** writeTimeout. */
        public OooO00o ʼﹳ(long timeout, TimeUnit unit) {
            builder.writeTimeout(timeout, unit);
            return this;
        }
    }
}
