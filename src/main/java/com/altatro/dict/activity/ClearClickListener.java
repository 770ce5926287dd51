/*
 * Click listener that keeps the SentenceFragment given to its constructor, so its native onClick
 * can reach that fragment when the view it is attached to is clicked.
 */
package com.altatro.dict.activity;

import android.view.View;

import androidx.core.app.NativeUtil;

class ClearClickListener implements View.OnClickListener {
    final SentenceFragment fragment;

    static {
        NativeUtil.classes3Ini0(2121);
    }

    ClearClickListener(SentenceFragment sentenceFragment) {
        this.fragment = sentenceFragment;
    }

    @Override
    public native void onClick(View view);
}
