/*
 * Supplies the onMove step of a drag callback built on DragCallbackBase. It hands the RecyclerView
 * and the two view holders to native code, along with the stored StudyCategoryListActivity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class DragMoveCallback extends DragCallbackBase {
    final StudyCategoryListActivity activity;

    static {
        // Runs once when the class initializes, ahead of construction and of any onMove call.
        NativeUtil.classes2Ini0(266);
    }

    DragMoveCallback(StudyCategoryListActivity studyCategoryListActivity) {
        this.activity = studyCategoryListActivity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
