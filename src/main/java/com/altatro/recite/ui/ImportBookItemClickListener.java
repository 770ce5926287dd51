/*
 * Routes BaseQuickAdapter item clicks to a native handler, keeping the ImportBookActivity and its
 * WordListAdapter in two final fields.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ImportBookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ImportBookActivity activity;
    public final WordListAdapter listener;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(109);
    }

    public ImportBookItemClickListener(ImportBookActivity activity, WordListAdapter listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Receives the adapter, the tapped view and the item's position in the adapter, with all
     * handling done natively.
     */
    @Override
    public final native void onItemClick(BaseQuickAdapter adapter, View view, int position);
}
