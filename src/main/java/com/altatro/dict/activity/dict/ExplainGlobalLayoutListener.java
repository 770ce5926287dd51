/*
 * Global-layout listener tied to one ExplainFragment; the view tree calls onGlobalLayout after
 * layout passes, and that handler is a native method.
 */
package com.altatro.dict.activity.dict;

import android.view.ViewTreeObserver;

import androidx.core.app.NativeUtil;

class ExplainGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    static { NativeUtil.classes2Ini0(988); }

    final ExplainFragment fragment;

    ExplainGlobalLayoutListener(ExplainFragment fragment) { this.fragment = fragment; }

    @Override public native void onGlobalLayout();
}
