package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import app.signalr.VoiceCallback;

class ProgressCallback implements VoiceCallback {
    final SearchResultCallback callback;
    final String[] results;
    final Runnable doneRunnable;

    static {
        NativeUtil.classes2Ini0(835);
    }

    ProgressCallback(SearchResultCallback callback, String[] results, Runnable runnable) {
        this.callback = callback;
        this.results = results;
        this.doneRunnable = runnable;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void ʻ(Integer progress);

    @Override
    public native void ʼ(String result, String serverResult, boolean shouldReplace);

    @Override
    public native void ʽ(Integer... count);

    @Override
    public native void ʾ(Integer errorCode, String result);
}
