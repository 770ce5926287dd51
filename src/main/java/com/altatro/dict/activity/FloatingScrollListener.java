/*
 * Listener for the floating-group scroll callback of FloatingGroupExpandableListView. It keeps the
 * SentenceCategoryItemListActivity it was built with, so onScrollFloatingGroupListener, which
 * receives the floating group view and an offset, can work on that activity.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.CusExpandableListView.FloatingGroupExpandableListView;

class FloatingScrollListener implements FloatingGroupExpandableListView.OnScrollFloatingGroupListener {
    final SentenceCategoryItemListActivity activity;

    static {
        NativeUtil.classes3Ini0(1054);
    }

    FloatingScrollListener(SentenceCategoryItemListActivity sentenceCategoryItemListActivity) {
        this.activity = sentenceCategoryItemListActivity;
    }

    @Override
    public native void onScrollFloatingGroupListener(View floatingGroupView, int offset);
}
