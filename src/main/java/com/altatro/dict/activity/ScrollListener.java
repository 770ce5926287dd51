/*
 * Scroll listener for an AbsListView, on behalf of one SentenceCategoryItemListActivity; both of
 * its callbacks are native.
 */
package com.altatro.dict.activity;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class ScrollListener implements AbsListView.OnScrollListener {

    static {
        NativeUtil.classes2Ini0(661);
    }

    ScrollListener(SentenceCategoryItemListActivity activity) {
        this.activity = activity;
    }

    final SentenceCategoryItemListActivity activity;

    @Override
    public native void onScrollStateChanged(AbsListView view, int scrollState);

    /**
     * Gets the first visible position, the visible count and the total item count on each scroll.
     */
    @Override
    public native void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);

}
