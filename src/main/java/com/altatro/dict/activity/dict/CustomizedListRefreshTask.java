/*
 * A Runnable that carries a list-fragment task and a position into its native run. Both values are
 * final and set once in the constructor.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedListRefreshTask implements Runnable {
    public final CustomizedListFragment$CustomizedListFragmentTask task;
    public final int position;

    static {
        NativeUtil.classes3Ini0(1485);
    }

    public CustomizedListRefreshTask(CustomizedListFragment$CustomizedListFragmentTask task, int position) {
        this.task = task;
        this.position = position;
    }

    @Override
    public final native void run();
}
