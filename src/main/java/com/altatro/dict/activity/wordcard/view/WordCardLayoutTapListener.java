/*
 * Click listener with the same three fields as WordCardLayoutClickListener but its own class and
 * native onClick, so each can be attached to views separately.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.NativeUtil;

public final class WordCardLayoutTapListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter host;
    public final RootCardView rootView;
    public final LinearLayout layout;

    static {
        // Runs once when the class is first initialized, before any instance exists or onClick can
        // run.
        NativeUtil.classes2Ini0(662);
    }

    public WordCardLayoutTapListener(WordCardPlayActivity.RootCardAdapter host, RootCardView rootView, LinearLayout layout) {
        this.host = host;
        this.rootView = rootView;
        this.layout = layout;
    }

    @Override
    public final native void onClick(View view);
}
