/*
 * RecyclerView drag callback tied to an OnLineDictActivity. Its native onMove returns a boolean
 * for a drag from srcHolder onto targetHolder.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class OnLineDictActivity$ItemMoveCallback extends DragCallbackBase {
    final OnLineDictActivity activity;

    static {
        // Runs once at class initialization, which is before any instance exists to call onMove.
        NativeUtil.classes2Ini0(977);
    }

    OnLineDictActivity$ItemMoveCallback(OnLineDictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder srcHolder,
            RecyclerView.ViewHolder targetHolder);
}
