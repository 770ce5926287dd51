/*
 * Receives drag start, drag moving and drag end events for the prompt list in
 * AIPromptListConfigActivity. It stores only that activity. During a move it gets both view
 * holders along with the from and to positions.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

public final class DragListener implements OnItemDragListener {
    final AIPromptListConfigActivity val$activity;

    static {
        NativeUtil.classes3Ini0(306);
    }

    DragListener(AIPromptListConfigActivity activity) {
        val$activity = activity;
    }

    @Override
    public native void onItemDragEnd(RecyclerView.ViewHolder viewHolder, int position);

    @Override
    public native void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target,
            int to);

    @Override
    public native void onItemDragStart(RecyclerView.ViewHolder viewHolder, int position);
}
