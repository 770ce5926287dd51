/*
 * Receives click and long-click events for ReciteDBInfo rows of a ReciteBookListAdapter for a
 * ReciteMultiBookActivity. Both handlers are native and reach the activity through this$0.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteDBInfo;

import app.recite.ui.ReciteBookListAdapter;

public final class BookItemListener implements ReciteBookListAdapter.OnItemActionListener {
    final ReciteMultiBookActivity this$0;

    static {
        NativeUtil.classes3Ini0(533);
    }

    BookItemListener(ReciteMultiBookActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onItemLongClick(ReciteDBInfo reciteDBInfo);

    @Override
    public native void onItemClick(ReciteDBInfo reciteDBInfo);
}
