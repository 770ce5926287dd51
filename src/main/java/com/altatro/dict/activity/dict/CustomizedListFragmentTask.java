/*
 * A Runnable that holds an ItemAction, so its native run acts on that action when it executes
 * later.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

public final class CustomizedListFragmentTask implements Runnable {
    public final ItemAction itemAction;

    static {
        NativeUtil.classes3Ini0(488);
    }

    public CustomizedListFragmentTask(ItemAction itemAction) {
        this.itemAction = itemAction;
    }

    @Override
    public final native void run();
}
