/*
 * Listens for a WordCardPlayer to finish and then refreshes one root card view's sentences with a
 * card callback.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.base.BaseCardView;

import wordcard.audio.WordCardPlayer;

class SentenceRefreshListener implements WordCardPlayer.OnDoneListener {
    final RootCardView rootView;
    final BaseCardView.CardCallback callback;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1088);
    }

    SentenceRefreshListener(final RootCardView rootView, final BaseCardView.CardCallback callback) {
        this.rootView = rootView;
        this.callback = callback;
    }

    public native void ʻ();

    @Override
    public void onDone() {
        ʻ();
    }

    /**
     * Uses the callback argument rather than the stored field, so callers choose which callback
     * the sentence list gets.
     */
    public static void refreshSentences(SentenceRefreshListener listener, BaseCardView.CardCallback callback) {
        // The list is reloaded from the root view's presenter first, so ˏ runs on the fresh
        // sentences.
        listener.rootView.sentenceList.ʼ(listener.rootView.presenter, callback);
        listener.rootView.ˏ();
    }
}
