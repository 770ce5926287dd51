/*
 * Runnable holding a card list adapter and its RecyclerView, so it can be posted to run later
 * against that exact pair; all of its work is in the native run.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollRunnable implements Runnable {

    public final WordCardPlayActivity.CardListAdapter listController;
    public final RecyclerView recyclerView;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(641);
    }

    public ScrollRunnable(WordCardPlayActivity.CardListAdapter listController, RecyclerView recyclerView) {
        this.listController = listController;
        this.recyclerView = recyclerView;
    }

    @Override
    public final native void run();
}
