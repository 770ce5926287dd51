/*
 * Receives scroll events from a RecyclerView and passes them to native onScrolled, with the
 * SingleDictionarySearchActivity stored at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

class SearchScrollListener extends RecyclerView.OnScrollListener {
    final SingleDictionarySearchActivity activity;

    static {
        NativeUtil.classes2Ini0(753);
    }

    SearchScrollListener(SingleDictionarySearchActivity singleDictionarySearchActivity) {
        this.activity = singleDictionarySearchActivity;
    }

    /**
     * i and i2 are the horizontal and vertical deltas in pixels. RecyclerView also calls this with
     * both zero after a layout pass changes the visible range.
     */
    @Override
    public native void onScrolled(RecyclerView recyclerView, int i, int i2);
}
