/*
 * WordLookup.WordListCallback bound to one QuickSearchActivity; onSearchResult receives a flag, a
 * string, a list of ListViewItem entries and an int, while onStartNetworkExecute takes no
 * arguments.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

import app.strings.WordLookup;

class SearchResultListener implements WordLookup.WordListCallback {

    final QuickSearchActivity activity;

    static {
        NativeUtil.classes3Ini0(2123);
    }

    SearchResultListener(final QuickSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onStartNetworkExecute();

    @Override
    public native void onSearchResult(boolean result, String value, ArrayList<ListViewItem> items, int position);
}
