/*
 * Word-list callback for the quick-search activity's network lookups; it has two native hooks, one
 * for when the network request starts and one for the result.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

import app.strings.WordLookup;

class QuickSearchActivity$NetworkSearchCallback implements WordLookup.WordListCallback {
    final QuickSearchActivity activity;

    static {
        NativeUtil.classes2Ini0(1270);
    }

    QuickSearchActivity$NetworkSearchCallback(QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStartNetworkExecute();

    /**
     * Receives a success flag, the keyword that was searched, the list items and a count together;
     * the code does not require the count to equal items.size().
     */
    @Override
    public native void onSearchResult(boolean success, String keyword, ArrayList<ListViewItem> items, int count);
}
