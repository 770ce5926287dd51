/*
 * Click listener built for a GroupAdapter of SentenceCategoryItemListActivity together with a
 * view, both kept final; its onClick is native.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class GroupClickListener implements View.OnClickListener {

    static {
        NativeUtil.classes2Ini0(269);
    }

    GroupClickListener(SentenceCategoryItemListActivity.GroupAdapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    final SentenceCategoryItemListActivity.GroupAdapter adapter;
    /**
     * Fixed at construction, apart from the v that each onClick call is passed.
     */
    final View view;

    @Override
    public native void onClick(View v);

}
