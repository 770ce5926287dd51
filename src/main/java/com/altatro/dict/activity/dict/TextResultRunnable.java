/*
 * Runnable that carries a TextResultCallback and a String; whoever executes it triggers the native
 * run on that captured pair.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class TextResultRunnable implements Runnable {

    final TextResultCallback callback;
    final String text;

    static {
        NativeUtil.classes2Ini0(147);
    }

    TextResultRunnable(TextResultCallback callback, String text) {
        this.callback = callback;
        this.text = text;
    }

    @Override
    public native void run();
}
