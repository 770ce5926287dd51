/*
 * Click listener bound to one GroupAdapter and one view captured at construction. onClick also
 * receives the clicked view, which need not be that captured view.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class GroupViewClickListener implements View.OnClickListener {
    final SentenceCategoryItemListActivity.GroupAdapter adapter;
    final View view;

    static {
        NativeUtil.classes3Ini0(248);
    }

    GroupViewClickListener(SentenceCategoryItemListActivity.GroupAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public native void onClick(View clickedView);
}
