/*
 * Scroll listener for an AbsListView that keeps the SentenceFragment given to its constructor, so
 * both scroll callbacks can act on that fragment.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class FragmentScrollListener implements AbsListView.OnScrollListener {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes3Ini0(522);
    }

    FragmentScrollListener(SentenceFragment sentenceFragment) {
        this.fragment = sentenceFragment;
    }

    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    /**
     * scrollState is one of AbsListView's SCROLL_STATE_IDLE, SCROLL_STATE_TOUCH_SCROLL or
     * SCROLL_STATE_FLING values.
     */
    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
