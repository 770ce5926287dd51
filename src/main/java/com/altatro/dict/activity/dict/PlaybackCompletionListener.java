/*
 * MediaPlayer completion listener owned by a TextClickListener. Its native handler receives the
 * player that reached the end of its media, so it can act on that player.
 */
package com.altatro.dict.activity.dict;

import android.media.MediaPlayer;

import androidx.core.app.NativeUtil;

class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
        final AnnotateEditActivity.TextClickListener listener;

        PlaybackCompletionListener(AnnotateEditActivity.TextClickListener textClickListener){
            this.listener = textClickListener;
        }
        static {
            NativeUtil.classes2Ini0(176);
        }

        @Override
        public native void onCompletion(MediaPlayer mp);
    }
