package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

/**
 * Runs a task whose only state is a StatsRefreshTask owner. run() is native, and the static block
 * runs once at class initialization.
 */
public final class ReciteMenuTask implements Runnable {
    public final StatsRefreshTask owner;

    static {
        NativeUtil.classes3Ini0(1782);
    }

    public ReciteMenuTask(StatsRefreshTask statsRefreshTask) {
        owner = statsRefreshTask;
    }

    @Override
    public final native void run();
}
