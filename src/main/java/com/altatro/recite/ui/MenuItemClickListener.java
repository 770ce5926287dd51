/*
 * Handles clicks with a ReciteMainFragment.ReciteMenuAdapter owner and the ReciteMenuItem it was
 * built for. onClick(View) is native, and class initialization calls NativeUtil.classes3Ini0
 * before the first instance is built.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteMenuItem;

public final class MenuItemClickListener implements View.OnClickListener {
    public final ReciteMainFragment.ReciteMenuAdapter owner;
    public final ReciteMenuItem item;

    static {
        NativeUtil.classes3Ini0(1682);
    }

    public MenuItemClickListener(ReciteMainFragment.ReciteMenuAdapter adapter, ReciteMenuItem reciteMenuItem) {
        owner = adapter;
        item = reciteMenuItem;
    }

    @Override
    public final native void onClick(View v);
}
