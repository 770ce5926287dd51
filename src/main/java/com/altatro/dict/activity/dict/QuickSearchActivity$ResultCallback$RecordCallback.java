/*
 * Recorder listener created under the quick-search result callback; it keeps that owner, a word
 * array and an onDone runnable, and every recorder hook below is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

class QuickSearchActivity$ResultCallback$RecordCallback implements RecordListener {
    final QuickSearchActivity$ResultCallback resultCallback;
    /**
     * The array is stored by reference, not copied, so later writes to it by the caller are
     * visible here.
     */
    final String[] words;
    final Runnable onDone;

    static {
        NativeUtil.classes2Ini0(853);
    }

    QuickSearchActivity$ResultCallback$RecordCallback(QuickSearchActivity$ResultCallback callback, String[] words, Runnable onDone) {
        this.resultCallback = callback;
        this.words = words;
        this.onDone = onDone;
    }

    @Override
    public native void onRecordStarted();

    @Override
    public native void onRecordError(Integer errorCode, String error);

    /**
     * Text, language and the isFinal flag arrive together; ResultRunnable is built from this
     * callback plus a String.
     */
    @Override
    public native void onRecordResult(String text, String language, boolean isFinal);

    @Override
    public native void onRecordStatus(Integer progress);

    /**
     * Varargs, so the progress values arrive as an Integer array, possibly of length zero.
     */
    @Override
    public native void onRecordProgress(Integer... data);
}
