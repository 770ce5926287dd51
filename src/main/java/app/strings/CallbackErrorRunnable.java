/*
 * Runnable carrying a BooleanCallback and an Exception, both fixed at construction; run is
 * declared native, so it has no Java body.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackErrorRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(1090); }

    public final BooleanCallback callback;
    public final Exception exception;
    public CallbackErrorRunnable(BooleanCallback cb, Exception e) { callback = cb; exception = e; }
    @Override
    public final native void run();
}
