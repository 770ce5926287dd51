/*
 * Runnable that keeps a KeyboardVisibilityListener so its native run() can act on it when
 * executed.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class PlayRunnable implements Runnable {
    public final KeyboardVisibilityListener owner;

    static {
        NativeUtil.classes3Ini0(1101);
    }

    public PlayRunnable(KeyboardVisibilityListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
