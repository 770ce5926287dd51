/*
 * Takes the outcome of a translation request started by a style change and applies it to the card
 * on the main thread. A result copies the new content into the card object the adapter shows and
 * refreshes the row with PAYLOAD_REFRESH; a failure empties the content and fully rebinds the row.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import app.util2.CardDataStore;

import app.strings.ResultCallback;

import app.util6.ThreadHelper;

class TranslationResultCallback implements ResultCallback<CardDataStore.CardDataCallback> {
    final TransResultAdapter adapter;
    final CardDataStore.CardDataCallback result;
    /**
     * This is the position read at tap time; onResult uses it, while onFailure asks the holder for
     * its current position.
     */
    final int position;
    final BaseViewHolder holder;

    TranslationResultCallback(TransResultAdapter  adapter, CardDataStore.CardDataCallback result, int position, BaseViewHolder holder) {
        this.adapter =adapter;
        this.result = result;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onFailure(int code, Exception e) {
        ThreadHelper.INSTANCE.runOnMainThread(()->{
        result.content = "";
            adapter.notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public void onResult(CardDataStore.CardDataCallback dataEx) {
        // A null result is ignored, so the card keeps its emptied content.
        if (null != dataEx) {

            ThreadHelper.INSTANCE.runOnMainThread(()->{
            result.content = dataEx.content;
           adapter.notifyItemChanged(position, TransResultAdapter.PAYLOAD_REFRESH);});
        }
    }
}
