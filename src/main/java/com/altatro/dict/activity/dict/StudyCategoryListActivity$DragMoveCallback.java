package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.dict.adapter.SimpleItemTouchCallback;

class StudyCategoryListActivity$DragMoveCallback extends SimpleItemTouchCallback {
    final StudyCategoryListActivity activity;

    static {
        NativeUtil.classes2Ini0(251);
    }

    StudyCategoryListActivity$DragMoveCallback(StudyCategoryListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.o00000O0 original, RecyclerView.o00000O0 target);
}
