/*
 * Listens for scroll events of the floating group header in a FloatingGroupExpandableListView for
 * one SentenceCategoryItemListActivity; the handler is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;

class FloatingGroupScrollListener implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener {

    static {
        NativeUtil.classes2Ini0(1228);
    }

    FloatingGroupScrollListener(SentenceCategoryItemListActivity activity) {
        this.activity = activity;
    }

    final SentenceCategoryItemListActivity activity;

    /**
     * Receives the floating group view and the current scroll state on each call.
     */
    @Override
    public native void onScrollFloatingGroupListener(View floatingGroupView, int scrollState);

}
