/*
 * AIWordSentenceView.ActionListener bound to one card adapter and one root card view; all seven
 * no-argument callbacks, ʻ through ˊ, are native and read both references from the fields.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

class PlayCardSentenceListener implements AIWordSentenceView.ActionListener {
    final WordCardPlayActivity.RootCardAdapter controller;
    final RootCardView rootView;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(2678);
    }

    PlayCardSentenceListener(final WordCardPlayActivity.RootCardAdapter controller, final RootCardView rootView) {
        this.controller = controller;
        this.rootView = rootView;
    }

    @Override
    public native void ʻ();

    @Override
    public native void ʼ();

    @Override
    public native void ʽ();

    @Override
    public native void ʾ();

    @Override
    public native void ˆ();

    @Override
    public native void ˉ();

    @Override
    public native void ˊ();

}
