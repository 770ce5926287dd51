package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

/**
 * Selection callback bound to one activity. Its two int-taking methods receive values from the
 * EuUtil selection flow and can reach the activity through the stored reference.
 */
class TextSizeListener implements EuUtil.SelectionCallback {
    final AnnotateEditActivity activity;

    static {
        NativeUtil.classes3Ini0(281);
    }

    TextSizeListener(final AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(int value);

    @Override
    public native void ʼ(int value);
}
