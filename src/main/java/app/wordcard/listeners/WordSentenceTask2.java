/*
 * Runnable that stores an AIWordSentenceView and, when executed, calls its native run method.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

public final class WordSentenceTask2 implements Runnable {
    public final AIWordSentenceView view;

    static {
        NativeUtil.classes3Ini0(886);
    }

    public WordSentenceTask2(AIWordSentenceView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
