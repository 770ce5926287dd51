package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseItemTouchCallback;

class OnLineDictActivity$ItemMoveCallback extends BaseItemTouchCallback {
    final OnLineDictActivity activity;

    static {
        NativeUtil.classes2Ini0(977);
    }

    OnLineDictActivity$ItemMoveCallback(OnLineDictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder,
            RecyclerView.ViewHolder targetHolder);
}
