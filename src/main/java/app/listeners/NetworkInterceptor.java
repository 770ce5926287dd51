/*
 * Acts as an OkHttp interceptor whose intercept is native, so every call passing through this
 * chain link reaches native code.
 */
package app.listeners;

import androidx.core.app.NativeUtil;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class NetworkInterceptor implements Interceptor {
    static {
        NativeUtil.classes3Ini0(76);
    }

    public NetworkInterceptor() {
    }

    @Override
    public final native Response intercept(Interceptor.Chain chain);
}
