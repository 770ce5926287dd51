/*
 * Click listener that hands view clicks to the RootCardAdapter it was built with; the handling
 * itself is native.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

public final class WordCardClickListener implements View.OnClickListener {

    public final WordCardPlayActivity.RootCardAdapter host;

    static {
        NativeUtil.classes2Ini0(60);
    }

    public WordCardClickListener(WordCardPlayActivity.RootCardAdapter host) {
        this.host = host;
    }

    /**
     * Android delivers view clicks on the main thread, so this runs there.
     */
    @Override
    public final native void onClick(View view);
}
