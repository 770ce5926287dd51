/*
 * Drag callback tied to the ItemMngActivity given at construction; onMove gets the dragged holder
 * and the holder it moves over, and returns whether the move is taken.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ItemMngMoveCallback extends DragCallbackBase {
    final ItemMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2742);
    }

    ItemMngMoveCallback(ItemMngActivity ctx) {
        activity = ctx;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder to);
}
