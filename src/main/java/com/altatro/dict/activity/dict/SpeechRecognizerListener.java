/*
 * A RecordListener whose native callbacks report recording start, errors with a code and text,
 * results with a session and final flag, status codes and progress codes for one
 * DirectChatFragment. The constructor is package-private, so only same-package code can build one.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

public final class SpeechRecognizerListener implements RecordListener {
    final DirectChatFragment fragment;

    static {
        NativeUtil.classes3Ini0(1556);
    }

    SpeechRecognizerListener(DirectChatFragment owner) {
        fragment = owner;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onRecordError(Integer code, String text);

    @Override
    public native void onRecordResult(String text, String session, boolean isFinal);

    @Override
    public native void onRecordStatus(Integer errorCode);

    @Override
    public native void onRecordProgress(Integer... codes);
}
