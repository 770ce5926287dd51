/*
 * Item-click listener for a BaseQuickAdapter list that keeps the fragment it was built with. The
 * adapter, view and position of each click go to the native onItemClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class ItemClickHandler implements BaseQuickAdapter.OnItemClickListener {
    final DorvaZaVideoPlayFragment fragment;

    static {
        NativeUtil.classes3Ini0(695);
    }

    ItemClickHandler(DorvaZaVideoPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public native void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i);
}
