/*
 * RecyclerView drag callback built on DragCallbackBase. Its native onMove receives the dragged
 * holder, the holder it is over, and the activity kept here.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class StudyCategoryListActivity$DragMoveCallback extends DragCallbackBase {
    final StudyCategoryListActivity activity;

    static {
        // Runs once on class initialization, before the constructor can run.
        NativeUtil.classes2Ini0(251);
    }

    StudyCategoryListActivity$DragMoveCallback(StudyCategoryListActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder original, RecyclerView.ViewHolder target);
}
