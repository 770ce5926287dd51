/*
 * Handles a tap on a search result row: the native onItemClick receives the view and its position,
 * and can use the result adapter and the DBIndex stored at construction.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DBIndex;

import app.strings.ViewClickListener;

public final class SearchItemClickListener implements ViewClickListener {
    public final SingleDictionarySearchActivity.SearchResultAdapter owner;
    public final DBIndex dbIndex;

    static {
        // Runs once on class load, so it comes before the first constructor call and the first
        // click.
        NativeUtil.classes3Ini0(864);
    }

    public SearchItemClickListener(final SingleDictionarySearchActivity.SearchResultAdapter owner, final DBIndex dbIndex) {
        this.owner = owner;
        this.dbIndex = dbIndex;
    }

    @Override
    public native void onItemClick(final View v, final int position);
}
