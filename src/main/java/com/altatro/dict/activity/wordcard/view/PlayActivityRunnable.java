/*
 * Runnable that holds the play-card listener for later execution. run is native, so calling it
 * hands control to code outside Java.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class PlayActivityRunnable implements Runnable {
    public final WordCardPlayActivity.PlayCardListener listener;

    static {
        NativeUtil.classes3Ini0(737);
    }

    public PlayActivityRunnable(WordCardPlayActivity.PlayCardListener listener) {
        this.listener = listener;
    }

    @Override
    public native void run();
}
