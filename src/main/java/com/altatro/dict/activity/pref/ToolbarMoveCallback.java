/*
 * Drag callback for a RecyclerView that keeps its CustomizeToolbarActivity. onMove receives the
 * list, the dragged holder and the target holder, and returns a boolean. Class initialization
 * calls NativeUtil.classes2Ini0.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ToolbarMoveCallback extends DragCallbackBase {
    final CustomizeToolbarActivity activity;

    static {
        NativeUtil.classes2Ini0(1207);
    }

    ToolbarMoveCallback(CustomizeToolbarActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder source, final RecyclerView.ViewHolder target);
}
