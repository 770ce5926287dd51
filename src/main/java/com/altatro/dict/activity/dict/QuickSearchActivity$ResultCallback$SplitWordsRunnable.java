/*
 * Runnable that holds a result callback and a word array set at construction; run is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

class QuickSearchActivity$ResultCallback$SplitWordsRunnable implements Runnable {
    final QuickSearchActivity$ResultCallback callback;
    /**
     * Same array object the caller passed in, since the constructor does not copy it.
     */
    final String[] words;

    static {
        NativeUtil.classes2Ini0(109);
    }

    QuickSearchActivity$ResultCallback$SplitWordsRunnable(QuickSearchActivity$ResultCallback callback, String[] words) {
        this.callback = callback;
        this.words = words;
    }

    @Override
    public native void run();
}
