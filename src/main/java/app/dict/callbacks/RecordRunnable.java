/*
 * Runnable that holds a ResultCallback and a word array, both fixed at construction.
 * RecordCallback takes the same pair plus a completion Runnable.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

class RecordRunnable implements Runnable {
    final ResultCallback callback;
    final String[] words;

    static {
        NativeUtil.classes3Ini0(1210);
    }

    RecordRunnable(ResultCallback cb, String[] wordArray) {
        callback = cb;
        words = wordArray;
    }

    @Override
    public native void run();
}
