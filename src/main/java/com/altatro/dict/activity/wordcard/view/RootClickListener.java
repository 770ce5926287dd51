/*
 * Click listener bound to a card adapter, a root card view and a LinearLayout, so the native
 * onClick can act on the clicked card's own layout and view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class RootClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter controller;
    public final RootCardView rootView;
    public final LinearLayout layout;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(1862);
    }

    public RootClickListener(WordCardPlayActivity.RootCardAdapter controller, RootCardView rootView,
                             LinearLayout layout) {
        this.controller = controller;
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View v);
}
