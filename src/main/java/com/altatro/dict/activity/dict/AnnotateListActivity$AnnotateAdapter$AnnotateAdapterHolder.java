/*
 * A RecyclerView view holder that keeps the adapter that created it next to the item view, so code
 * working with a bound row can reach that adapter.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class AnnotateListActivity$AnnotateAdapter$AnnotateAdapterHolder extends RecyclerView.ViewHolder {
    final AnnotateListActivity.AnnotateAdapter adapter;

    AnnotateListActivity$AnnotateAdapter$AnnotateAdapterHolder(AnnotateListActivity.AnnotateAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
