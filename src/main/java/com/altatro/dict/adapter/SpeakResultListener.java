package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import async.ResultCallback;

import annotation.Nullable2;

import adapter.GarneRoItem;

public final class SpeakResultListener implements ResultCallback {
    final GarneRoItem item;
    final GarneRoAdapter adapter;
    final BaseViewHolder holder;

    SpeakResultListener(GarneRoItem o, GarneRoAdapter adapter, BaseViewHolder holder) {
        this.item = o;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, @Nullable2 String message) {
        item.setSelected(false);
        adapter.notifyItemChanged(holder.getLayoutPosition());
    }
}
