/*
 * Extends DragCallbackBase for RecyclerView drag handling: the native onMove gets the dragged
 * holder and the target holder and returns a boolean, with the owning SpeechSettingActivity kept
 * in a field.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.DragCallbackBase;

class ItemMoveCallback extends DragCallbackBase {
    final SpeechSettingActivity activity;

    static {
        NativeUtil.classes3Ini0(2);
    }

    ItemMoveCallback(final SpeechSettingActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView,
                                 RecyclerView.ViewHolder viewHolder,
                                 RecyclerView.ViewHolder target);

}
