package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Carries a RatingApplyCallback owner and one int position fixed at construction. run() is native.
 */
public final class WordListIndexTask implements Runnable {
    public final RatingApplyCallback owner;
    public final int position;

    static {
        NativeUtil.classes3Ini0(1809);
    }

    public WordListIndexTask(RatingApplyCallback callback, int i) {
        owner = callback;
        position = i;
    }

    @Override
    public final native void run();
}
