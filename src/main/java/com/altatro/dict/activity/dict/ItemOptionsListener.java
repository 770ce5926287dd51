/*
 * Click listener that captures a VoiceAdapter, a row position and that row's view holder when it
 * is made, so its native onClick can work on that one item.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class ItemOptionsListener implements View.OnClickListener {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(583);
    }

    @Override
    public native void onClick(View v);

    ItemOptionsListener(GlobalVoiceActivity.VoiceAdapter adapter, int position,
            GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    final GlobalVoiceActivity.VoiceAdapter adapter;

    /**
     * Fixed at construction, so it stays the position this listener was bound with even if rows
     * later shift.
     */
    final int position;

    final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder;
}
