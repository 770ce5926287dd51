package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseDragCallback;

class DictMngActivity$DragCallback extends BaseDragCallback {
    final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2085);
    }

    DictMngActivity$DragCallback(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.o00000O0 source, RecyclerView.o00000O0 target);

}
