/*
 * Holds one BooleanCallback for use as a Runnable; run is native, so its behaviour is defined
 * outside Java.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackPostRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(1205); }

    @Override
    public final native void run();
    public final BooleanCallback callback;
    public CallbackPostRunnable(BooleanCallback cb) { callback = cb; }
}
