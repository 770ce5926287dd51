/*
 * Captures an ExportItemClickListener and an item position for a native run. Both fields are
 * public and final, so the values are fixed once the object is constructed.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

public final class WordListPositionRunnable implements Runnable {
    public final ExportItemClickListener activity;
    public final int position;

    static {
        NativeUtil.classes3Ini0(66);
    }

    public WordListPositionRunnable(ExportItemClickListener activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final native void run();
}
