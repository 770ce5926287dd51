/*
 * Click handler bound to one VoiceAdapter and one of its VoiceViewHolder rows; both references are
 * final and set once in the constructor.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DetailClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder;

    static {
        // Called once when the class is loaded, before any instance exists.
        NativeUtil.classes2Ini0(1180);
    }

    DetailClickListener(final GlobalVoiceActivity.VoiceAdapter adapter,
            final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public native void onClick(View view);
}
