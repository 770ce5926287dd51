/*
 * Extended action listener for AIWordSentenceView that keeps the learning activity. It takes nine
 * events from the sentence view: next card, mode switch, speak start and stop, translation toggle,
 * keyboard shown, close, completion and AI helper shown. All nine handlers are native.
 */
package com.altatro.recite.ui;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.wordcard.view.AIWordSentenceView;

class ReciteSentenceViewListener implements AIWordSentenceView.ExtendedActionListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1362);
    }

    ReciteSentenceViewListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onNextCard();

    @Override
    public native void onSwitchMode();

    @Override
    public native void onSpeakStart();

    @Override
    public native void onSpeakStop();

    @Override
    public native void onTransToggled(boolean enabled);

    @Override
    public native void onKeyboardShown();

    @Override
    public native void onClose();

    @Override
    public native void onComplete();

    @Override
    public native void onAiHelperShown();
}
