/*
 * Click listener bound to a VoiceAdapter and a single row position at construction; its onClick
 * body is native.
 */
package com.altatro.dict.activity.dict;

import android.view.View;

import androidx.core.app.NativeUtil;

class VoteDownClickListener implements View.OnClickListener {

    static {
        // Registers the native method bodies of this class
        NativeUtil.classes2Ini0(1279);
    }

    @Override
    public native void onClick(View v);

    VoteDownClickListener(GlobalVoiceActivity.VoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    final GlobalVoiceActivity.VoiceAdapter adapter;

    /**
     * Final, so a recycled row view needs a new listener to point at a different position.
     */
    final int position;
}
