/*
 * Item-click callback for CountIndicatorView that keeps a CardSentenceListView reference;
 * onItemClick receives the tapped index, and its handling is implemented natively rather than in
 * Java.
 */
package app.wordcard.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;
import com.altatro.recite.widget.CountIndicatorView;

public final class CardSentenceItemListener implements CountIndicatorView.OnItemClickListener {
    public final CardSentenceListView view;

    static {
        NativeUtil.classes3Ini0(977);
    }

    public CardSentenceItemListener(CardSentenceListView view) {
        this.view = view;
    }

    /**
     * No Java code checks the index; whatever the indicator passes goes straight to the native
     * body.
     */
    @Override
    public final native void onItemClick(int index);
}
