package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

/**
 * Runnable that pairs a BooleanResultCallback with a string, so both can be handed on together and
 * used on whichever thread runs it.
 */
class CallbackRunnable implements Runnable {
    final BooleanResultCallback callback;
    final String text;

    static {
        NativeUtil.classes3Ini0(537);
    }

    CallbackRunnable(final BooleanResultCallback callback, final String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public native void run();
}
