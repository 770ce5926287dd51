/*
 * Extends DragCallbackBase for ItemMngActivity's RecyclerView; the constructor runs the base
 * constructor before storing the activity, and the native onMove takes the dragged holder and its
 * target and returns a boolean.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ItemMngActivity$ItemTouchCallback extends DragCallbackBase {

    final ItemMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1273);
    }

    ItemMngActivity$ItemTouchCallback(ItemMngActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
