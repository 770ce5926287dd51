/*
 * Click listener that keeps a WordCardPlayActivity$OptionsPanel and a fixed index, so its native
 * onClick knows which entry it was created for.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class IndexSelectListener implements View.OnClickListener {
    public final WordCardPlayActivity$OptionsPanel activity;
    public final int index;

    static {
        NativeUtil.classes3Ini0(2686);
    }

    /**
     * The index is set once here and never changes.
     */
    public IndexSelectListener(WordCardPlayActivity$OptionsPanel activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final native void onClick(View v);
}
