/*
 * Implements EuUtil's ScrollStateListener for WordCardPlayActivity. Its two int callbacks are
 * native methods and share only the activity reference given at construction.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class PageChangeListener implements EuUtil.ScrollStateListener {
    final WordCardPlayActivity activity;

    static {
        NativeUtil.classes2Ini0(406);
    }

    PageChangeListener(WordCardPlayActivity wordCardPlayActivity) {
        this.activity = wordCardPlayActivity;
    }
    
    @Override
    public native void ʻ(int value);
    
    @Override
    public native void ʼ(int value);
}
