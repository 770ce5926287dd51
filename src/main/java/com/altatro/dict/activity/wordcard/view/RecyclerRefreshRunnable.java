/*
 * Runnable pairing a card list adapter with a RecyclerView, so that its native run has both when
 * it is posted and executed later.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerRefreshRunnable implements Runnable{
    public final RecyclerView recyclerView;
    public final WordCardPlayActivity.CardListAdapter owner;

    static {
        NativeUtil.classes2Ini0(83);
    }

    /**
     * The parameter named commentAdapter is the card list adapter, stored as owner.
     */
    public RecyclerRefreshRunnable(WordCardPlayActivity.CardListAdapter commentAdapter, RecyclerView recyclerView) {
        owner = commentAdapter;
        this.recyclerView = recyclerView;
    }

    @Override
    public final native void run();
}
