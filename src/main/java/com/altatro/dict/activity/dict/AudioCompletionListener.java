/*
 * MediaPlayer calls onCompletion when playback reaches its end; this listener carries the
 * AudioClickListener so the native handler can act on it.
 */
package com.altatro.dict.activity.dict;

import android.media.MediaPlayer;

import androidx.core.app.NativeUtil;

class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

    final AnnotateEditActivity.AudioClickListener listener;

    static {
        NativeUtil.classes2Ini0(180);
    }

    AudioCompletionListener(AnnotateEditActivity.AudioClickListener listener) {
        this.listener = listener;
    }


    @Override
    public native void onCompletion(MediaPlayer mp);
}
