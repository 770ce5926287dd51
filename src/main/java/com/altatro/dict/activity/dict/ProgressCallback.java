/*
 * Listens to recorder events (start, status, progress, result, error) for a SearchResultCallback;
 * all five handlers are native, and the final fields give them their context.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

class ProgressCallback implements RecordListener {
    final SearchResultCallback callback;
    final String[] results;
    final Runnable doneRunnable;

    static {
        NativeUtil.classes2Ini0(835);
    }

    /**
     * Stores the given array reference itself, not a copy, so writes made through it are seen by
     * whoever passed the array in.
     */
    ProgressCallback(SearchResultCallback callback, String[] results, Runnable runnable) {
        this.callback = callback;
        this.results = results;
        this.doneRunnable = runnable;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onRecordStatus(Integer progress);

    @Override
    public native void onRecordResult(String result, String serverResult, boolean shouldReplace);

    @Override
    public native void onRecordProgress(Integer... count);

    @Override
    public native void onRecordError(Integer errorCode, String result);
}
