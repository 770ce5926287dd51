/*
 * Rectangle-change listener from EuUtil, bound to the learning activity. Both of its callbacks
 * receive a height and a Rect, and both are native.
 */
package com.altatro.recite.ui;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class ReciteRectListener implements EuUtil.OnRectChangeListener {
    final ReciteLearningActivity activity;

    static {
        NativeUtil.classes3Ini0(1823);
    }

    ReciteRectListener(final ReciteLearningActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(int height, Rect rect);

    @Override
    public native void ʼ(int height, Rect rect);
}
