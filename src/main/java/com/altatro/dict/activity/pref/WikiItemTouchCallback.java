/*
 * DragCallbackBase subclass bound to a WikiMngActivity; its native onMove receives the
 * RecyclerView with the source and target holders and returns a boolean result for the move.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class WikiItemTouchCallback extends DragCallbackBase {

    final WikiMngActivity activity;

    static {
        NativeUtil.classes3Ini0(1183);
    }

    WikiItemTouchCallback(final WikiMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
