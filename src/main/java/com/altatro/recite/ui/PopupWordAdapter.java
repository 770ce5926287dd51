/*
 * List adapter that binds each String word into a row built from layoutResId. It keeps the owning
 * fragment so the native convert can reach it while filling the BaseViewHolder for each item.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public final class PopupWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    final DorvaZaVideoPlayFragment fragment;

    static {
        NativeUtil.classes3Ini0(349);
    }

    PopupWordAdapter(DorvaZaVideoPlayFragment fragment, int layoutResId, List<String> words) {
        super(layoutResId, words);
        this.fragment = fragment;
    }

    @Override
    protected native void convert(BaseViewHolder helper, String item);
}
