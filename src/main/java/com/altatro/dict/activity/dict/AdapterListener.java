/*
 * Handles BookAdapter's item-click, empty-state and data-change callbacks for one
 * BookListActivity, held from construction; all three handlers run in native code registered by
 * the static initializer.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class AdapterListener implements BookAdapter.BookListener {
    /**
     * Final and package-private, set once by the constructor.
     */
    final BookListActivity activity;

    static {
        // Registers the native implementations of this class's methods.
        NativeUtil.classes3Ini0(450);
    }

    AdapterListener(BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onItemClicked(int position);

    @Override
    public native void onEmptyChanged(boolean isEmpty);

    @Override
    public native void onDataChanged();
}
