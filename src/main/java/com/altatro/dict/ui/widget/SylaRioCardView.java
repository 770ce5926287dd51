package com.altatro.dict.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/* The speaking exam card of CommonSpeakingQuestionListActivity; the screen's native code fills it and hears its actions. */
public final class SylaRioCardView extends FrameLayout {

    public SylaRioCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SylaRioCardView(Context context) {
        this(context, null);
    }

    public interface ActionCallback {
        void onAnswer();

        void showPurchase();

        void startVoiceInput();
    }
}
