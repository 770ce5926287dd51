/*
 * Click listener holding a card adapter, a root card view and a LinearLayout from that card, so
 * the native onClick can act on this one card's layout.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class PlayCardClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final RootCardView rootView;
    public final LinearLayout layout;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1196);
    }

    public PlayCardClickListener(WordCardPlayActivity.RootCardAdapter controller, RootCardView rootView,
                                 LinearLayout layout) {
        this.controller = controller;
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View v);
}
