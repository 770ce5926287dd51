package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Holds a RalsaVelActivity.ProgressRunnable owner in the same way as WordListRefreshTask. Only the
 * integer passed to NativeUtil.classes3Ini0 differs, and run() is native.
 */
public final class WordListReloadTask implements Runnable {
    public final RalsaVelActivity.ProgressRunnable owner;

    static {
        NativeUtil.classes3Ini0(2156);
    }

    public WordListReloadTask(RalsaVelActivity.ProgressRunnable runnable) {
        owner = runnable;
    }

    @Override
    public final native void run();
}
