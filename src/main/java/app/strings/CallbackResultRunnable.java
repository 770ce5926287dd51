/*
 * Runnable wrapper around one final BooleanCallback field; run is declared native and has no Java
 * implementation.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackResultRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(1992); }

    @Override
    public final native void run();
    public final BooleanCallback callback;
    public CallbackResultRunnable(BooleanCallback cb) { callback = cb; }
}
