/*
 * Item click handler, through the app's ViewClickListener interface, that ties a
 * SingleDictionarySearchActivity.SearchResultAdapter to one DBIndex. The native onItemClick gets
 * the clicked view and its position, and both references stay fixed for the listener's life.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import app.strings.ViewClickListener;

import com.altatro.dict.DBIndex;

public final class SingleDictItemClickListener implements ViewClickListener {
    public final SingleDictionarySearchActivity.SearchResultAdapter listener;
    public final DBIndex dbIndex;

    static {
        NativeUtil.classes3Ini0(1968);
    }

    public SingleDictItemClickListener(SingleDictionarySearchActivity.SearchResultAdapter searchResultAdapter, DBIndex dBIndex) {
        this.listener = searchResultAdapter;
        this.dbIndex = dBIndex;
    }

    @Override
    public final native void onItemClick(View view, int position);
}
