/*
 * Receives BookAdapter's empty-state, data-change and item-click callbacks. All three are native
 * and share only the AiPromptFragment reference set at construction.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.adapter.BookAdapter;

public final class BookAdapterListener implements BookAdapter.BookListener {

    final AiPromptFragment fragment;

    BookAdapterListener(AiPromptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onEmptyChanged(boolean isEmpty)
    ;

    @Override
    public native void onDataChanged()
    ;

    @Override
    public native void onItemClicked(int position)
    ;

    static {
        NativeUtil.classes3Ini0(189);
    }
}
