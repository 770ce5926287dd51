package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ItemTouchCallback;

class SpeechSettingActivity$ItemMoveCallback extends ItemTouchCallback {

    static {
        NativeUtil.classes2Ini0(3);
    }

    final SpeechSettingActivity activity;

    SpeechSettingActivity$ItemMoveCallback(SpeechSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public native boolean onMove(RecyclerView recyclerView, RecyclerView.o00000O0 viewHolder, RecyclerView.o00000O0 target);
}
