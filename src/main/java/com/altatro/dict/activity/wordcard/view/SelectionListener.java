/*
 * EuUtil selection callback bound to the card play activity; its two native callbacks, ʻ and ʼ,
 * each receive an int index.
 */
package com.altatro.dict.activity.wordcard.view;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class SelectionListener implements EuUtil.SelectionCallback {
    final WordCardPlayActivity activity;

    // Native setup for this class.
    static {
        NativeUtil.classes3Ini0(417);
    }

    SelectionListener(final WordCardPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(int index);

    @Override
    public native void ʼ(int index);

}
