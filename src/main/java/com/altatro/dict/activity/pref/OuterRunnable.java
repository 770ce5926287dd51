/*
 * A Runnable that carries the BooleanCallback given at construction in a final field; its run
 * method is native and has no Java body.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.io.http.BooleanCallback;

public final class OuterRunnable implements Runnable {
    public final BooleanCallback callback;

    static {
        NativeUtil.classes2Ini0(1309);
    }

    public OuterRunnable(BooleanCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override
    public final native void run();
}
