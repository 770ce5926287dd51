package app.listeners;

import androidx.core.app.NativeUtil;

import http.HttpResponse;
import http.Interceptor;

/**
 * Has no instance fields, so it keeps no per-request state of its own.
 */
public final class NetworkInterceptor implements Interceptor {
    static {
        NativeUtil.classes3Ini0(76);
    }

    public NetworkInterceptor() {
    }

    @Override // http.Interceptor
    public final native HttpResponse intercept(Interceptor.Chain chain);
}
