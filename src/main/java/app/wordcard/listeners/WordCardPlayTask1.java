/*
 * Runnable holding a WordCardPlayActivity; executing it calls a native run with nothing done in
 * Java first.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.WordCardPlayActivity;

public final class WordCardPlayTask1 implements Runnable {
    public final WordCardPlayActivity activity;

    static {
        NativeUtil.classes3Ini0(2243);
    }

    public WordCardPlayTask1(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void run();
}
