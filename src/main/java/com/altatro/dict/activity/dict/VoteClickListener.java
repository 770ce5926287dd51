/*
 * Click handler for one VoiceAdapter row that keeps the adapter, the row position and that row's
 * VoiceViewHolder together, so its native onClick has both the index and the row's views.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class VoteClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final int position;
    final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder;
    
    static {
        NativeUtil.classes3Ini0(1826);
    }
    
    VoteClickListener(final GlobalVoiceActivity.VoiceAdapter adapter, final int position,
            final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
    
    @Override
    public native void onClick(View v);
}
