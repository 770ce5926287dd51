/*
 * Runnable that captures a RalsaVelLoader, a raw ArrayList of words and a chosen
 * SortOptionAdapter.Item, so the native run can later act on that list with that option.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.adapter.SortOptionAdapter;

public final class WordListRunnable implements Runnable {
    public final RalsaVelLoader loader;
    public final ArrayList words;
    public final SortOptionAdapter.Item option;

    static {
        NativeUtil.classes3Ini0(2236);
    }

    public WordListRunnable(RalsaVelLoader loader, ArrayList words, SortOptionAdapter.Item option) {
        this.loader = loader;
        this.words = words;
        this.option = option;
    }

    @Override
    public final native void run();
}
