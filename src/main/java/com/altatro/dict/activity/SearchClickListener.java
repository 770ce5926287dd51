/*
 * Click listener that keeps a SentenceCategoryItemListActivity together with a SearchEditText, so
 * its native onClick can read or change that field's text and act on the activity.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.SearchEditText;

class SearchClickListener implements View.OnClickListener {
    final SentenceCategoryItemListActivity activity;
    final SearchEditText searchEdit;

    static {
        NativeUtil.classes3Ini0(1541);
    }

    SearchClickListener(SentenceCategoryItemListActivity sentenceCategoryItemListActivity, SearchEditText searchEditText) {
        this.activity = sentenceCategoryItemListActivity;
        this.searchEdit = searchEditText;
    }

    @Override
    public native void onClick(View view);
}
