/*
 * Drag callback for the item-management list. It keeps the ItemMngActivity it was built with, and
 * its native onMove handles a row being dragged over a target row.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ItemTouchCallback extends DragCallbackBase {
    /**
     * Final, so the callback stays tied to one activity for its whole life.
     */
    final ItemMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2203);
    }

    ItemTouchCallback(final ItemMngActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
