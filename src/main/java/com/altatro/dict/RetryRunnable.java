/*
 * Holds a BooleanRunnable for its native run, the same field layout as ReloadRunnable.
 */
package com.altatro.dict;

import androidx.core.app.NativeUtil;

class RetryRunnable implements Runnable {
    final BooleanRunnable booleanRunnable;

    RetryRunnable(final BooleanRunnable booleanRunnable) { this.booleanRunnable = booleanRunnable; }
    static { NativeUtil.classes3Ini0(2732); }
    @Override public native void run();
}
