package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Pairs the activity with a single helper. onScrollStateChanged receives each new scroll state; onScrolled receives the dx and
 * dy of each scroll step.
 */
class ScrollListener extends RecyclerView.OnScrollListener {
    final WordCardPlayActivity activity;
    final androidx.recyclerview.widget.o0ooOOo helper;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(2287);
    }

    ScrollListener(final WordCardPlayActivity activity, final androidx.recyclerview.widget.o0ooOOo helper) {
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public native void onScrollStateChanged(RecyclerView recyclerView, int newState);

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);

}
