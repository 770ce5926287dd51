/*
 * Restores a voice-message TextView when playback completes: the text and drawable tint go back to
 * the adapter's normal color, and the message's isPlayVoice flag is cleared.
 */
package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.daily.media.PlayerStateCallback;

import com.altatro.utils.EuUtil;

import androidx.annotation.Nullable;

public final class PlaybackCallback implements PlayerStateCallback {
    PlaybackCallback(TextView view, AIChatMsgAdapter adapter, MsgItem item) {

        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    final TextView view;
    final AIChatMsgAdapter adapter;
    final MsgItem item;

    /**
     * Progress updates and errors leave the view and the flag unchanged.
     */
    @Override
    public void progressChanged(int progress, int duration) {

    }

    @Override
    public void onAudioComplete() {
        view.setTextColor(adapter.getNormalColor());
        EuUtil.setCompoundDrawableTint(view, adapter.getNormalColor(), 0);
        item.getMsg().isPlayVoice = false;
    }

    @Override
    public void onError(@Nullable Exception e) {

    }
}
