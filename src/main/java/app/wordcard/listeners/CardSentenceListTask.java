/*
 * Runnable that keeps a CardSentenceListView; posting or executing it calls a native run, with no
 * Java logic in between.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class CardSentenceListTask implements Runnable {
    public final CardSentenceListView view;

    static {
        NativeUtil.classes3Ini0(2209);
    }

    public CardSentenceListTask(CardSentenceListView view) {
        this.view = view;
    }

    @Override
    public final native void run();
}
