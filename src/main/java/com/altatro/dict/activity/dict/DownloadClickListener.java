/*
 * Click listener bound to one row of a GlobalVoiceActivity.VoiceAdapter; the adapter and row
 * position are fixed at construction, and the click is handled natively.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class DownloadClickListener implements View.OnClickListener {
    final GlobalVoiceActivity.VoiceAdapter adapter;
    final int position;

    static {
        NativeUtil.classes3Ini0(1109);
    }

    DownloadClickListener(GlobalVoiceActivity.VoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public native void onClick(View v);
}
