/*
 * Click listener that keeps a WordCardPlayActivity.RootCardAdapter so its native onClick can act
 * on that adapter when an item is tapped.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class PlayMenuItemListener implements View.OnClickListener {
    public final WordCardPlayActivity.RootCardAdapter owner;

    static {
        NativeUtil.classes3Ini0(980);
    }

    public PlayMenuItemListener(WordCardPlayActivity.RootCardAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final native void onClick(View v);
}
