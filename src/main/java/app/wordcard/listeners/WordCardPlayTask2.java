/*
 * Runnable that carries a WordCardPlayActivity and an int index fixed at construction; its run is
 * native.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayTask2 implements Runnable {
    public final WordCardPlayActivity activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(49);
    }

    /**
     * The index is stored unchecked, so each task keeps the value it was built with.
     */
    public WordCardPlayTask2(WordCardPlayActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void run();
}
