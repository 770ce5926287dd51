/*
 * Runnable holding an AIWordsToArticleFragment so that native run code can work on that fragment
 * when the runnable executes.
 */
package app.recite.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class WordsToArticleRunnable implements Runnable {
    public final AIWordsToArticleFragment fragment;

    static {
        NativeUtil.classes3Ini0(1349);
    }

    public WordsToArticleRunnable(AIWordsToArticleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void run();
}
