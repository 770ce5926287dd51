/*
 * Global layout observer tied to an ExplainFragment; onGlobalLayout, native here, fires on each
 * layout pass of the observed tree, not just once.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

class LayoutChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    LayoutChangeListener(ExplainFragment fragment) {
        this.fragment = fragment;
    }
    final ExplainFragment fragment;

    static {
        NativeUtil.classes2Ini0(971);
    }

    @Override
    public native void onGlobalLayout();
}
