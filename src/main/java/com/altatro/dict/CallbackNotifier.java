/*
 * Packs a BooleanCallback, a flag and a message into a Runnable so they can be delivered later;
 * run has no Java body and is implemented through JNI.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class CallbackNotifier implements Runnable {
    static {
        // Runs once, when the class is initialized, before any run call.
        NativeUtil.classes3Ini0(750);
    }

    public final BooleanCallback callback;
    public final boolean flag;
    public final String message;

    public CallbackNotifier(BooleanCallback callback, boolean flag, String message) {
        this.callback = callback;
        this.flag = flag;
        this.message = message;
    }

    @Override
    public final native void run();
}
