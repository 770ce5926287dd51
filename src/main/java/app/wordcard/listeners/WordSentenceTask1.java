/*
 * Runnable holding an AIWordSentenceView; running it calls a native run with no Java logic.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceTask1 implements Runnable {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(1379);
    }

    public WordSentenceTask1(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
