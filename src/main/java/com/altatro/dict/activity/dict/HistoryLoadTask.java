/*
 * A Runnable that carries a delete-sheet listener, a raw list of items and a sort option into its
 * native run. The constructor stores the caller's list itself, not a copy, so changes made before
 * run are seen.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import java.util.ArrayList;

import app.adapter.SortOptionAdapter;

public final class HistoryLoadTask implements Runnable {
    public final DeleteSheetListener listener;
    public final ArrayList items;
    public final SortOptionAdapter.SortOption option;

    static {
        NativeUtil.classes3Ini0(2153);
    }

    public HistoryLoadTask(
            DeleteSheetListener listener,
            ArrayList items,
            SortOptionAdapter.SortOption option
    ) {
        this.listener = listener;
        this.items = items;
        this.option = option;
    }

    @Override
    public final native void run();
}
