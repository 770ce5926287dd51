/*
 * Pairs a RecyclerView row view, which goes to the ViewHolder superclass, with an AnnotateAdapter
 * kept in a final field so row code can reach it.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AnnotateAdapterHolder extends RecyclerView.ViewHolder {

    final AnnotateListActivity.AnnotateAdapter adapter;

    AnnotateAdapterHolder(final AnnotateListActivity.AnnotateAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
    }
}
