/*
 * Receives the outcome of a voice upload for the chat fragment. Success carries nothing, failure
 * carries an error message, and both are handled natively.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.AiChatModel;

/**
 * 语音上传监听
 */
public final class VoiceUploadListener implements AiChatModel.UploadVoiceListener {

    final AIChatFragment fragment; // 聊天Fragment引用

    // 注册本类的native方法
    static {
        NativeUtil.classes3Ini0(1094);
    }

    // 构造器，接收AIChatFragment实例
    VoiceUploadListener(AIChatFragment fragment) {
        this.fragment = fragment;
    }

    // 语音上传成功处理
    @Override
    public native void onSuccess();

    // 语音上传失败处理
    @Override
    public native void onFailure(String errorMsg);
}
