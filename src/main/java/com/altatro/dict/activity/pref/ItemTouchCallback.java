package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import ui.DragCallback;

class ItemTouchCallback extends DragCallback {
    final ItemMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2203);
    }

    ItemTouchCallback(final ItemMngActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.o00000O0 viewHolder, RecyclerView.o00000O0 target);
}
