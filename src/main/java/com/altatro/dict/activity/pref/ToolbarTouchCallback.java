/*
 * A drag callback that extends DragCallbackBase and holds the CustomizeToolbarActivity it belongs
 * to. Its native onMove receives the RecyclerView, the dragged holder and the target holder, and
 * returns a boolean.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ToolbarTouchCallback extends DragCallbackBase {
    final CustomizeToolbarActivity activity;

    static {
        NativeUtil.classes3Ini0(1132);
    }

    ToolbarTouchCallback(final CustomizeToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
