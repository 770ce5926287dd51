/*
 * Runnable that keeps a WordCardPlayActivity$PlayDialog so its native run() can act on it later.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class DismissRunnable implements Runnable {
    public final WordCardPlayActivity$PlayDialog owner;

    static {
        NativeUtil.classes3Ini0(1173);
    }

    public DismissRunnable(WordCardPlayActivity$PlayDialog owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
