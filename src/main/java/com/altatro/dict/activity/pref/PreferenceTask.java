/*
 * Runnable that keeps a single listener as its target, set once in the constructor; run() is
 * native, so nothing happens in Java when it executes.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

public final class PreferenceTask implements Runnable {
    public final PeldeniaServiceChangeListener target;

    // Initializes the native side of this class.
    static {
        NativeUtil.classes2Ini0(1325);
    }

    public PreferenceTask(PeldeniaServiceChangeListener target) {
        this.target = target;
    }

    @Override
    public final native void run();
}
