package ue14;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;

/** Renamed copy of the OkHttp ConnectionPool: hands on to the real one. */
public final class OooOo00 {

    final ConnectionPool real;

    public OooOo00(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this.real = new ConnectionPool(maxIdleConnections, keepAliveDuration, timeUnit);
    }
}
