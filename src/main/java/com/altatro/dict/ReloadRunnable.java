/*
 * Runnable with a native run whose only Java state is the BooleanRunnable given to its
 * constructor.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class ReloadRunnable implements Runnable {
    final BooleanRunnable booleanRunnable;

    ReloadRunnable(final BooleanRunnable booleanRunnable) { this.booleanRunnable = booleanRunnable; }
    static { NativeUtil.classes3Ini0(361); }
    @Override public native void run();
}
