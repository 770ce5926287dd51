/*
 * RecordListener holding a QueryCallback, a String array and a Runnable, so recording events
 * (start, status, progress, result and error) can reach the query flow; RecordRunnable keeps a
 * reference to one of these together with a text.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

class RecordCallback implements RecordListener {

    final QueryCallback queryCallback;

    final String[] results;

    final Runnable onDone;

    static {
        NativeUtil.classes3Ini0(771);
    }

    RecordCallback(final QueryCallback callback, final String[] results, final Runnable runnable) {
        this.queryCallback = callback;
        this.results = results;
        this.onDone = runnable;
    }

    @Override
    public native void onRecordError(Integer position, String message);

    @Override
    public native void onRecordStarted();

    @Override
    public native void onRecordResult(String result, String value, boolean flag);

    @Override
    public native void onRecordStatus(Integer position);

    /**
     * Varargs, so args may be empty, and the boxed Integer values may be null.
     */
    @Override
    public native void onRecordProgress(Integer... args);
}
