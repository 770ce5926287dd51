/*
 * Bundles an ExportItemClickListener, a raw ArrayList of items and a ThemeAdapter.Callback into
 * one Runnable, so its native run can receive all three together on whichever thread executes it.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import ui.adapter.ThemeAdapter;

public final class WordListItemsRunnable implements Runnable {
    public final ExportItemClickListener activity;
    /**
     * The list is a raw type, so its element type is not checked at compile time.
     */
    public final ArrayList items;
    public final ThemeAdapter.Callback callback;

    static {
        NativeUtil.classes3Ini0(120);
    }

    public WordListItemsRunnable(ExportItemClickListener activity, ArrayList items, ThemeAdapter.Callback callback) {
        this.activity = activity;
        this.items = items;
        this.callback = callback;
    }

    @Override
    public final native void run();
}
