/*
 * Word lookup callback bound to an ActionHolder and the query string it was created for. It
 * provides a hook for the start of network execution and a hook for the search result.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.WordLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class NetworkCallbackA implements WordLookup.WordListCallback {
    final ActionHolder holder;
    /**
     * Fixed at construction. onSearchResult also receives its own word argument, separate from
     * this field.
     */
    final String query;

    static {
        NativeUtil.classes3Ini0(2203);
    }

    NetworkCallbackA(ActionHolder ctx, String q) {
        holder = ctx;
        query = q;
    }

    @Override
    public native void onStartNetworkExecute();
    @Override
    public native void onSearchResult(boolean found, String word, ArrayList<ListViewItem> items, int position);
}
