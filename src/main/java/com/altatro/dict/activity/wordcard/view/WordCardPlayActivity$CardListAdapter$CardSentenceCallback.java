/*
 * Receives the six action callbacks of an AIWordSentenceView for one card, holding the owning
 * adapter and the RootCardView it was built with; all six callbacks are native methods.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class WordCardPlayActivity$CardListAdapter$CardSentenceCallback implements AIWordSentenceView.OnActionListener {
    final WordCardPlayActivity.CardListAdapter adapter;
    final RootCardView rootView;

    static {
        NativeUtil.classes2Ini0(250);
    }

    /**
     * Both fields are final, so a callback made for one RootCardView stays tied to that view for
     * its whole life.
     */
    WordCardPlayActivity$CardListAdapter$CardSentenceCallback(WordCardPlayActivity.CardListAdapter adapter,
            RootCardView rootView) {
        this.adapter = adapter;
        this.rootView = rootView;
    }

    @Override
    public native void onKeyboardClick();

    @Override
    public native void onTransClick();

    @Override
    public native void onHelperClick();

    @Override
    public native void onSpeakClick();

    @Override
    public native void onCloseClick();

    @Override
    public native void onCompleteClick();
}
