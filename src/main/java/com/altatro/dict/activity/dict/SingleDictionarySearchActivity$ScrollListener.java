/*
 * Passes RecyclerView scroll events for a SingleDictionarySearchActivity to native code.
 * onScrolled is the only callback overridden, and the activity held here is its only state.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SingleDictionarySearchActivity$ScrollListener extends RecyclerView.OnScrollListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes3Ini0(719);
    }

    SingleDictionarySearchActivity$ScrollListener(final SingleDictionarySearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
