package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import speech.RecognizeListener;

/**
 * Forwards recognizer events to the fragment given at construction. The constructor is
 * package-private, so only this package creates instances.
 */
public final class SpeechRecognizerListener implements RecognizeListener {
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
    public native void onRecognizeResult(Integer code, String text);

    @Override
    public native void onRecognizePartial(String text, String session, boolean isFinal);

    @Override
    public native void onRecognizeError(Integer errorCode);

    /**
     * codes is varargs, so it can arrive as an empty array.
     */
    @Override
    public native void onRecognizeDone(Integer... codes);
}
