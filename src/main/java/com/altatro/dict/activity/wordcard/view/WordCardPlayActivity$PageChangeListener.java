/*
 * Handles page selected and unselected events from an EuUtil page-change source, keeping only the
 * activity reference; both handlers are native and take the page position.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class WordCardPlayActivity$PageChangeListener implements EuUtil.OnPageChangeListener {
    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(368);
    }

    WordCardPlayActivity$PageChangeListener(WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onPageSelected(int position);

    @Override
    public native void onPageUnselected(int position);
}
