/*
 * Receives seven sentence-view events for one RootCardView and its adapter: helper shown and
 * hidden, speech start and stop, mode switch, keyboard shown, and next card. Every handler is
 * native and has no Java body.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

/**
 * AI sentence view listener.
 */
class SentenceViewListener implements AIWordSentenceView.OnActionListener {
    final WordCardPlayActivity.RootCardAdapter owner;
    /**
     * The card view is fixed per listener, so each RootCardView needs its own instance.
     */
    final RootCardView cardView;

    static {
        NativeUtil.classes3Ini0(1380);
    }

    SentenceViewListener(final WordCardPlayActivity.RootCardAdapter owner, final RootCardView cardView) {
        this.owner = owner;
        this.cardView = cardView;
    }

    @Override
    public native void onAiHelperShown();

    @Override
    public native void onAiHelperHidden();

    @Override
    public native void onSpeakStart();

    @Override
    public native void onSpeakStop();

    @Override
    public native void onSwitchMode();

    @Override
    public native void onKeyboardShown();

    @Override
    public native void onNextCard();
}
