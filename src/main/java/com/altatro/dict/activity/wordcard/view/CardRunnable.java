/*
 * Runnable that pairs a SentenceRefreshListener with a BaseCardView.CardCallback, so its native
 * run() has both at hand whenever it is posted or executed.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

public final class CardRunnable implements Runnable {
    public final SentenceRefreshListener cardOwner;
    public final BaseCardView.CardCallback baseCard;

    static {
        // Runs once at class initialization, before any instance can run.
        NativeUtil.classes3Ini0(781);
    }

    public CardRunnable(SentenceRefreshListener cardOwner, BaseCardView.CardCallback baseCard) {
        this.cardOwner = cardOwner;
        this.baseCard = baseCard;
    }

    @Override
    public final native void run();
}
