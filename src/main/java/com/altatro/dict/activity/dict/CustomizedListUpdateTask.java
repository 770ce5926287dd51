/*
 * A Runnable that keeps one list-fragment listener and hands control to its native run. The
 * listener is fixed at construction and never reassigned.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedListUpdateTask implements Runnable {
    public final CustomizedListFragment$CustomizedListFragmentListener listener;

    static {
        NativeUtil.classes3Ini0(1510);
    }

    public CustomizedListUpdateTask(CustomizedListFragment$CustomizedListFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public final native void run();
}
