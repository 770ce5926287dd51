/*
 * Row holder that keeps only its item view and the owning FlowItemAdapter; no child views are
 * looked up.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class FlowItemEmptyHolder extends RecyclerView.ViewHolder {

    final PlayCardFlowSettingActivity.FlowItemAdapter adapter;

    FlowItemEmptyHolder(final PlayCardFlowSettingActivity.FlowItemAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
