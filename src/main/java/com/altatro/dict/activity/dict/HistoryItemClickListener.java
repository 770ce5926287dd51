/*
 * A click handler that ties a history row to its adapter, view holder and list item. The three
 * references are fixed at construction and used by the native onClick. A fixed number goes to
 * NativeUtil.classes3Ini0 once when the class loads.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

public final class HistoryItemClickListener implements View.OnClickListener {
    public final HistoryRecordActivity.HistoryAdapter adapter;
    public final HistoryRecordActivity.HistoryAdapter.HistoryViewHolder holder;
    public final ListViewItem item;

    static {
        NativeUtil.classes3Ini0(937);
    }

    public HistoryItemClickListener(
            HistoryRecordActivity.HistoryAdapter adapter,
            HistoryRecordActivity.HistoryAdapter.HistoryViewHolder holder,
            ListViewItem item
    ) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final native void onClick(View view);
}
