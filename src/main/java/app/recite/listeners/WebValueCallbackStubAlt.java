/*
 * A stateless WebView ValueCallback. Its onReceiveValue is native and passes its own constant to
 * NativeUtil at class initialization.
 */
package app.recite.listeners;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebValueCallbackStubAlt implements ValueCallback {
    static {
        NativeUtil.classes3Ini0(970);
    }

    public native void onReceiveValue(Object arg0);
}
