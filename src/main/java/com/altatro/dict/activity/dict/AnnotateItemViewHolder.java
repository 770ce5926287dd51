/*
 * RecyclerView holder for an annotate item view that also keeps a final reference to the
 * AnnotateAdapter passed in, so code handling the row can reach that adapter.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AnnotateItemViewHolder extends RecyclerView.ViewHolder {
    final AnnotateListActivity.AnnotateAdapter adapter;

    AnnotateItemViewHolder(final AnnotateListActivity.AnnotateAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
