/*
 * Runnable that keeps a WordCardPlayActivity$WordCardPlayHost for its native run method; it runs
 * on whatever thread the scheduling code chooses.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class WordCardRunnable implements Runnable {

    public final WordCardPlayActivity$WordCardPlayHost host;

    static {
        NativeUtil.classes2Ini0(805);
    }

    public WordCardRunnable(WordCardPlayActivity$WordCardPlayHost host) {
        this.host = host;
    }

    @Override
    public final native void run();
}
