/*
 * Recording listener that carries a ResultCallback, a word array and a completion Runnable.
 * Recording start, status, progress, error and result events go to JNI-bound handlers, which have
 * all three available.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import recorder.RecordListener;

class RecordCallback implements RecordListener {
    final ResultCallback callback;
    final Runnable onComplete;
    /**
     * The array reference is stored as given, so the caller's later writes to it are visible here.
     */
    final String[] words;

    static {
        NativeUtil.classes3Ini0(1620);
    }

    RecordCallback(ResultCallback cb, String[] wordArray, Runnable completion) {
        callback = cb;
        words = wordArray;
        onComplete = completion;
    }

    @Override public native void onRecordStarted();
    /**
     * result is a boxed Integer, so it can be null.
     */
    @Override public native void onRecordError(Integer result, String message);
    @Override public native void onRecordResult(String first, String second, boolean flag);
    @Override public native void onRecordStatus(Integer result);
    /**
     * As a varargs parameter, a call with no values arrives as a zero-length array.
     */
    @Override public native void onRecordProgress(Integer... results);
}
