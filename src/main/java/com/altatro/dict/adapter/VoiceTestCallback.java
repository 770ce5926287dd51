/*
 * Carries a TTS result back to GarneRoAdapter for one item, ignoring the success flag and message.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.io.http.BooleanCallback;

import adapter.AgentItem;

// Clears the playing state once the voice sample has finished.
public final class VoiceTestCallback implements BooleanCallback {
    final AgentItem item;
    final GarneRoAdapter adapter;
    final BaseViewHolder holder;

    VoiceTestCallback(AgentItem item, GarneRoAdapter adapter, BaseViewHolder holder) {
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onResult(boolean success, String message) {
        this.item.setSelected(false);
        // The layout position is read when the result arrives, not when the callback was created.
        this.adapter.notifyItemChanged(this.holder.getLayoutPosition());
    }
}
