/*
 * Word lookup callback bound to an ActionHolder, with no query stored. It has its own JNI-bound
 * start and result hooks, separate from those of the other callback classes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import app.strings.WordLookup;

import com.altatro.dict.ui.widget.ListViewItem;

import java.util.ArrayList;

class NetworkCallbackD implements WordLookup.WordListCallback {
    final ActionHolder holder;

    static {
        NativeUtil.classes3Ini0(29);
    }

    NetworkCallbackD(ActionHolder ctx) {
        holder = ctx;
    }

    @Override
    public native void onStartNetworkExecute();
    @Override
    public native void onSearchResult(boolean found, String word, ArrayList<ListViewItem> items, int position);
}
