/*
 * DragCallbackBase subclass that overrides only onMove, in native code. That code gets the
 * RecyclerView and two view holders, with the DictMngActivity as context.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class DragSortCallback extends DragCallbackBase {
    final DictMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1221);
    }

    DragSortCallback(DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2);
}
