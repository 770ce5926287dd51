/*
 * Scroll listener for an AbsListView that keeps the SentenceCategoryItemListActivity it was built
 * with, so both scroll callbacks can act on that activity.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class ListScrollListener implements AbsListView.OnScrollListener {
    final SentenceCategoryItemListActivity activity;

    static {
        NativeUtil.classes3Ini0(1644);
    }

    ListScrollListener(SentenceCategoryItemListActivity sentenceCategoryItemListActivity) {
        this.activity = sentenceCategoryItemListActivity;
    }

    /**
     * The last row is on screen when firstVisibleItem + visibleItemCount equals totalItemCount,
     * for example 15 + 5 = 20 of 20 rows.
     */
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);
}
