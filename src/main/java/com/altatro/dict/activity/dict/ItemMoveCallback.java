/*
 * Drag callback for a RecyclerView in OnLineDictActivity. onMove receives the dragged holder and
 * its target. The stored activity exposes its list, adapter and dragging flag through access$2000,
 * access$2400 and access$2500.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ItemMoveCallback extends DragCallbackBase {
    final OnLineDictActivity activity;

    static {
        NativeUtil.classes3Ini0(2281);
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

    ItemMoveCallback(final OnLineDictActivity activity) {
        super();
        this.activity = activity;
    }

}
