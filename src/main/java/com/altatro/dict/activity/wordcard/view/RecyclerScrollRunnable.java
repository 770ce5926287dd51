/*
 * Runnable that binds the card list adapter to one specific RecyclerView, so the deferred work in
 * its native run method is tied to that list.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll runnable.
 */
public final class RecyclerScrollRunnable implements Runnable {
    public final WordCardPlayActivity.CardListAdapter listener;
    /**
     * Fixed at construction. A new runnable is needed to target a different RecyclerView.
     */
    public final RecyclerView recyclerView;

    static {
        NativeUtil.classes3Ini0(1098);
    }

    public RecyclerScrollRunnable(WordCardPlayActivity.CardListAdapter listener, RecyclerView recyclerView) {
        this.listener = listener;
        this.recyclerView = recyclerView;
    }

    @Override
    public native void run();
}
