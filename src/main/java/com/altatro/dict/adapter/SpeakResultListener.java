/*
 * Callback that, when a result arrives, clears the item's selected flag and asks the adapter to
 * redraw that item's row.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import com.altatro.io.http.BooleanCallback;

import annotation.Nullable2;

import adapter.AgentItem;

public final class SpeakResultListener implements BooleanCallback {
    final AgentItem item;
    final GarneRoAdapter adapter;
    final BaseViewHolder holder;

    SpeakResultListener(AgentItem o, GarneRoAdapter adapter, BaseViewHolder holder) {
        this.item = o;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, @Nullable2 String message) {
        // The flag is cleared whatever success or message holds.
        item.setSelected(false);
        // The position is read when the callback runs, so it is the holder's current row.
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
