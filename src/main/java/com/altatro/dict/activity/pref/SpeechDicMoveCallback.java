/*
 * Drag callback for a RecyclerView in SpeechSettingActivity. When one item is dragged over
 * another, the native onMove receives the view holders of both items and returns a boolean for the
 * move.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class SpeechDicMoveCallback extends DragCallbackBase {

    private final SpeechSettingActivity activity;

    static {
        NativeUtil.classes2Ini0(3);
    }

    SpeechDicMoveCallback(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target);
}
