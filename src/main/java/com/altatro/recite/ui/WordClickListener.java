/*
 * Click listener whose only state is the mature-words activity reference; each click is handled in
 * a native onClick.
 */
package com.altatro.recite.ui;

import android.view.View;

import androidx.core.app.NativeUtil;

class WordClickListener implements View.OnClickListener {
    final ReciteMatureWordsActivity activity;

    @Override
    public native void onClick(View v);

    WordClickListener(ReciteMatureWordsActivity activity) {
        this.activity = activity;
    }

    static {
        NativeUtil.classes3Ini0(304);
    }
}
