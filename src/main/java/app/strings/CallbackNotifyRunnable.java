/*
 * Runnable carrying one BooleanCallback set by its constructor; its run method is native and has
 * no body in Java.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackNotifyRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(1735); }

    @Override
    public final native void run();
    public final BooleanCallback callback;
    public CallbackNotifyRunnable(BooleanCallback cb) { callback = cb; }
}
