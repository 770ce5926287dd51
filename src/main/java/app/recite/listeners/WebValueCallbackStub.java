/*
 * A WebView ValueCallback with no fields. Any value passed to onReceiveValue is handled only in
 * native code.
 */
package app.recite.listeners;

import android.webkit.ValueCallback;

import androidx.core.app.NativeUtil;

public final class WebValueCallbackStub implements ValueCallback {
    static {
        NativeUtil.classes3Ini0(1376);
    }

    public native void onReceiveValue(Object arg0);
}
