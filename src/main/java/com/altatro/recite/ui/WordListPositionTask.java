package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Carries a RatingApplyCallback owner and one int position in the same way as WordListIndexTask.
 * Only the integer passed to NativeUtil.classes3Ini0 differs, and run() is native.
 */
public final class WordListPositionTask implements Runnable {
    public final RatingApplyCallback owner;
    public final int position;

    static {
        NativeUtil.classes3Ini0(190);
    }

    public WordListPositionTask(RatingApplyCallback callback, int i) {
        owner = callback;
        position = i;
    }

    @Override
    public final native void run();
}
