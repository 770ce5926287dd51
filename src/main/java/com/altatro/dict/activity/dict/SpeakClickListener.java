/*
 * Click handler that keeps a VoiceAdapter and one row's VoiceViewHolder rather than a position, so
 * its native onClick works with that holder's views directly.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class SpeakClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder;
    
    static {
        NativeUtil.classes3Ini0(2555);
    }
    
    SpeakClickListener(final GlobalVoiceActivity.VoiceAdapter adapter,
            final GlobalVoiceActivity.VoiceAdapter.VoiceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
    
    @Override
    public native void onClick(View v);
}
