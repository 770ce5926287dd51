/*
 * Holds a SettingResultListener for a native run(). NativeUtil.classes3Ini0 runs once, when the
 * class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class SettingTaskRunnable implements Runnable {
    public final SettingResultListener owner;

    static {
        NativeUtil.classes3Ini0(110);
    }

    public SettingTaskRunnable(SettingResultListener owner) {
        this.owner = owner;
    }

    @Override
    public final native void run();
}
