/*
 * Click listener pairing an AIWordsToArticleFragment.WordListExpandableAdapter with one
 * ReciteCard; both are final, so the card a click refers to is fixed when the listener is built,
 * and onClick is native.
 */
package app.recite.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.recite.model.ReciteCard;
import com.altatro.recite.ui.AIWordsToArticleFragment;

public final class WordsArticleCardClickListener implements View.OnClickListener {

    public final AIWordsToArticleFragment.WordListExpandableAdapter fragment;
    public final ReciteCard card;

    static {
        NativeUtil.classes3Ini0(1075);
    }

    public WordsArticleCardClickListener(AIWordsToArticleFragment.WordListExpandableAdapter fragment, ReciteCard card) {
        this.fragment = fragment;
        this.card = card;
    }

    @Override
    public native void onClick(View v);
}
