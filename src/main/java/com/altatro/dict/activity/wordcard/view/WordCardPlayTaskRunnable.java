/*
 * Runnable bound at construction to a WordCardDialogOwner, the only instance state its native run
 * method has.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

public final class WordCardPlayTaskRunnable implements Runnable{
    public final WordCardPlayActivity.WordCardDialogOwner activity;

    static {
        NativeUtil.classes2Ini0(786);
    }

    public WordCardPlayTaskRunnable(WordCardPlayActivity.WordCardDialogOwner owner) {
        activity = owner;
    }

    @Override
    public final native void run();
}
