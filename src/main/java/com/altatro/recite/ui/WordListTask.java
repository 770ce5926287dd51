/*
 * Runnable with a native run() that holds the ExportRunnable passed to it. NativeUtil.classes3Ini0
 * runs once, when the class is initialized.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListTask implements Runnable {
    public final ExportRunnable wordListOwner;

    static {
        NativeUtil.classes3Ini0(52);
    }

    public WordListTask(ExportRunnable owner) {
        this.wordListOwner = owner;
    }

    @Override
    public final native void run();
}
