/*
 * Runnable that keeps a WordCardPlayActivity$RectChangeListener, stored as activity, for its
 * native run method.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class WordCardPlayRunnable implements Runnable{
    public final WordCardPlayActivity$RectChangeListener activity;

    static {
        // Each class here runs this class-load hook with its own number.
        NativeUtil.classes2Ini0(425);
    }

    public WordCardPlayRunnable(WordCardPlayActivity$RectChangeListener participantName) {
        activity = participantName;
    }

    @Override
    public final native void run();
}
