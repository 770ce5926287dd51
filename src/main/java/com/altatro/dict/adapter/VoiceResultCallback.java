/*
 * Resets a voice-message TextView when a result arrives, on success or failure alike: the text and
 * drawable tint return to the adapter's normal color, and isPlayVoice is cleared on the message.
 */
package com.altatro.dict.adapter;

import android.widget.TextView;

import com.altatro.io.http.BooleanCallback;

import com.altatro.utils.EuUtil;

import androidx.annotation.Nullable;

public final class VoiceResultCallback implements BooleanCallback {
    VoiceResultCallback(TextView view, AIChatMsgAdapter adapter, MsgItem item) {

        this.view = view;
        this.adapter = adapter;
        this.item = item;
    }

    final TextView view;
    final AIChatMsgAdapter adapter;
    final MsgItem item;

    @Override
    public void onResult(boolean success, @Nullable String info) {
        view.setTextColor(adapter.getNormalColor());
        EuUtil.setCompoundDrawableTint(view, adapter.getNormalColor(), 0);
        item.getMsg().isPlayVoice = false;
    }
}
