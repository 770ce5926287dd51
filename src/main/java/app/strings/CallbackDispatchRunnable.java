/*
 * Runnable carrying one BooleanCallback, which is fixed at construction; run is declared native,
 * so it has no Java body.
 */
package app.strings;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackDispatchRunnable implements Runnable {
 static { NativeUtil.classes3Ini0(978); }

    @Override
    public final native void run();
    public final BooleanCallback callback;
    public CallbackDispatchRunnable(BooleanCallback cb) { callback = cb; }
}
