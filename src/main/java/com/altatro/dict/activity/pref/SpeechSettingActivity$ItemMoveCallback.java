/*
 * Drag callback built on DragCallbackBase for a RecyclerView in a SpeechSettingActivity; the
 * native onMove gets the dragged and target view holders and returns a boolean for the move.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class SpeechSettingActivity$ItemMoveCallback extends DragCallbackBase {

    static {
        NativeUtil.classes2Ini0(3);
    }

    final SpeechSettingActivity activity;

    SpeechSettingActivity$ItemMoveCallback(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
