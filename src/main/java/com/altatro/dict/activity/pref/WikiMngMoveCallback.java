/*
 * Drag callback tied to one WikiMngActivity, built on DragCallbackBase; each move is reported
 * through onMove, a native method.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class WikiMngMoveCallback extends DragCallbackBase {

    final WikiMngActivity activity;

    static {
        NativeUtil.classes2Ini0(1243);
    }

    WikiMngMoveCallback(WikiMngActivity activity) {
        this.activity = activity;
    }

    /**
     * The boolean result goes back to the DragCallbackBase caller for the source and target
     * holders.
     */
    @Override
    public native boolean onMove(RecyclerView recyclerView,
                                 RecyclerView.ViewHolder source,
                                 RecyclerView.ViewHolder target);
}
