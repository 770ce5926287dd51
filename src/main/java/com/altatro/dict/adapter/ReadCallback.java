package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import callback.ResultCallback;

import androidx.annotation.Nullable;

import adapter.AgentItem;

public final class ReadCallback implements ResultCallback {
    final AgentItem item;
    final GarneRoAdapter adapter;
    final BaseViewHolder holder;

    ReadCallback(AgentItem agentItem, GarneRoAdapter garneRoAdapter, BaseViewHolder baseViewHolder) {
        this.item = agentItem;
        this.adapter = garneRoAdapter;
        this.holder = baseViewHolder;
    }

    @Override
    public void onResult(boolean success, @Nullable String message) {
        this.item.setSelected(false);
        this.adapter.notifyItemChanged(this.holder.getLayoutPosition());
    }
}
