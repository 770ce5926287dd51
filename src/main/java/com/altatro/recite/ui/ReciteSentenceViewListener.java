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
    public native void ʻ();

    @Override
    public native void ʼ();

    @Override
    public native void ʽ();

    @Override
    public native void ʾ();

    @Override
    public native void ʿ(boolean enabled);

    @Override
    public native void ˆ();

    @Override
    public native void ˈ();

    @Override
    public native void ˉ();

    @Override
    public native void ˊ();
}
