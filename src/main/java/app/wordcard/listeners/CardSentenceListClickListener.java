/*
 * Click handler over a CardSentenceListView that differs from CardSentenceClickListener only in
 * the number passed at class initialization; its onClick body is native.
 */
package app.wordcard.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.CardSentenceListView;

public final class CardSentenceListClickListener implements View.OnClickListener {
    public final CardSentenceListView view;

    static {
        NativeUtil.classes3Ini0(504);
    }

    public CardSentenceListClickListener(CardSentenceListView view) {
        this.view = view;
    }

    @Override
    public final native void onClick(View v);
}
