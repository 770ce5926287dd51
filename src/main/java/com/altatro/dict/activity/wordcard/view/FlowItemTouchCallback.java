/*
 * Drag callback for the flow step list that keeps the owning PlayCardFlowSettingActivity. Its
 * native onMove, onSelectedChanged and clearView are overridden from DragCallbackBase and run with
 * that activity reachable through the activity field.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class FlowItemTouchCallback extends DragCallbackBase {
    /**
     * The activity is assigned here, before any callback can run.
     */
    FlowItemTouchCallback(final PlayCardFlowSettingActivity activity) {
        this.activity = activity;
    }

    final PlayCardFlowSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(716);
    }

    @Override
    public native boolean onMove(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final RecyclerView.ViewHolder target);

    @Override
    public native void onSelectedChanged(final RecyclerView.ViewHolder viewHolder, final int actionState);

    @Override
    public native void clearView(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder);
}
