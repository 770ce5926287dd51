/*
 * Drag-and-drop callback for a RecyclerView that extends DragCallbackBase and keeps the activity;
 * the native onMove gets the dragged holder and its target and returns a boolean to the touch
 * framework.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class DictMngActivity$DragCallback extends DragCallbackBase {
    final DictMngActivity activity;

    static {
        NativeUtil.classes3Ini0(2085);
    }

    DictMngActivity$DragCallback(final DictMngActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);

}
