/*
 * Scroll-state listener that is told the position when a scroll starts and when it stops, both
 * handled natively with the stored activity.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.utils.EuUtil;

class IndexSelectionListener implements EuUtil.ScrollStateListener {

    final AnnotateEditActivity activity;

    static {
        NativeUtil.classes2Ini0(290);
    }

    IndexSelectionListener(AnnotateEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onScrollStart(int position);

    @Override
    public native void onScrollStop(int position);
}
