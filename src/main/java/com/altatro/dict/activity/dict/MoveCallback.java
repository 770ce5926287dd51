/*
 * Extends DragCallbackBase for the OnLineDictActivity list. Its native onMove receives the
 * RecyclerView, the dragged holder and the holder it is over, and returns a boolean answer.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class MoveCallback extends DragCallbackBase {
    final OnLineDictActivity activity;

    // Native initialization for this class.
    static {
        NativeUtil.classes3Ini0(1905);
    }

    MoveCallback(OnLineDictActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
