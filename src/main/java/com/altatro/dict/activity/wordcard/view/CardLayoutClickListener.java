/*
 * Click handler for a card's layout. It captures the adapter, the RootCardView and a LinearLayout
 * when it is built, and hands the click to a native onClick.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

/**
 * Card container click listener.
 */
public final class CardLayoutClickListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter listener;
    public final RootCardView cardView;
    /**
     * This is the LinearLayout passed in with the card view. All three references are final and
     * fixed at construction.
     */
    public final LinearLayout layout;

    static {
        NativeUtil.classes3Ini0(86);
    }

    public CardLayoutClickListener(WordCardPlayActivity.RootCardAdapter listener, RootCardView cardView, LinearLayout layout) {
        this.listener = listener;
        this.cardView = cardView;
        this.layout = layout;
    }

    @Override
    public native void onClick(View v);
}
