/*
 * Receives the outcome of an asynchronous card-data request for one TransResultAdapter row and
 * applies it on the main thread. A result updates the content of the response object the row
 * already holds, then refreshes the captured position with PAYLOAD_REFRESH for a partial rebind. A
 * failure empties that content and refreshes the holder's current position.
 */
package com.altatro.dict.adapter;

import com.chad.library.adapter.base.BaseViewHolder;

import app.strings.ResultCallback;

import app.util6.ThreadHelper;

import app.util2.CardDataStore;

class TransResultAdapter$ResultCallback implements ResultCallback<CardDataStore.CardDataCallback> {
    @Override
    public void onFailure(int errorCode, Exception ex) {
        ThreadHelper.INSTANCE.runOnMainThread(() -> {
            response.content = "";
            // Uses the holder's live position, which can differ from the stored position if rows
            // shifted.
            adapter.notifyItemChanged(holder.getAdapterPosition());
        });
    }

    private final TransResultAdapter adapter;
    private final CardDataStore.CardDataCallback response;
    private final int position;
    private final BaseViewHolder holder;

    TransResultAdapter$ResultCallback(TransResultAdapter transResultAdapter, BaseViewHolder holder, CardDataStore.CardDataCallback httpResponse, int n) {
        this.adapter = transResultAdapter;
        this.holder = holder;
        this.response = httpResponse;
        this.position = n;
    }

    @Override
    public void onResult(CardDataStore.CardDataCallback newResponse) {
        // A null result changes nothing, so the row keeps its existing content.
        if (newResponse != null) {
            ThreadHelper.INSTANCE.runOnMainThread(() -> {
                // The row's own response object is changed in place, so the rebind reads the new
                // content.
                response.content = newResponse.content;
                adapter.notifyItemChanged(position, TransResultAdapter.PAYLOAD_REFRESH);
            });
        }
    }
}
