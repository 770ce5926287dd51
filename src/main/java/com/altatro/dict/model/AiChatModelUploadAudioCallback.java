/*
 * Adapts a ProgressListener over a list of CornerAttachment to an AiChatModel and its
 * UploadVoiceListener, which the package-private constructor keeps in final fields. The three
 * native callbacks receive the attachment list, progress as max and current values, or an error
 * code with its exception.
 */
package com.altatro.dict.model;

import androidx.core.app.NativeUtil;

import com.altatro.topics.io.entities.CornerAttachment;

import java.util.ArrayList;

import net.callback.ProgressListener;

public final class AiChatModelUploadAudioCallback implements ProgressListener<ArrayList<CornerAttachment>> {
    final AiChatModel chatModel;
    final AiChatModel.UploadVoiceListener listener;

    static {
        NativeUtil.classes3Ini0(1624);
    }

    AiChatModelUploadAudioCallback(AiChatModel chatModel, AiChatModel.UploadVoiceListener listener) {
        this.chatModel = chatModel;
        this.listener = listener;
    }

    @Override
    public native void onResult(ArrayList<CornerAttachment> list);

    @Override
    public native void onProgress(long max, long progress);

    @Override
    public native void onFailure(int code, Exception error);
}
