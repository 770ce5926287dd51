package com.altatro.dict.activity.dict;

import android.media.MediaPlayer;

import androidx.core.app.NativeUtil;

/**
 * MediaPlayer calls onCompletion when playback reaches the end of its source (not while looping is
 * on); this listener then acts through the PlayButtonClickListener it was built with.
 */
class PlayCompletionListener implements MediaPlayer.OnCompletionListener {
    final AnnotateEditActivity.PlayButtonClickListener listener;

    static {
        NativeUtil.classes3Ini0(1970);
    }

    PlayCompletionListener(final AnnotateEditActivity.PlayButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public native void onCompletion(MediaPlayer player);
}
