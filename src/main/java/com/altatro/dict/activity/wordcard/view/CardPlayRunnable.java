/*
 * Runnable holding a KeyboardVisibilityListener whose work happens in the native run, on whichever
 * thread or handler the runnable is posted to.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class CardPlayRunnable implements Runnable {
    public final KeyboardVisibilityListener owner;

    static {
        NativeUtil.classes3Ini0(425);
    }

    public CardPlayRunnable(KeyboardVisibilityListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
