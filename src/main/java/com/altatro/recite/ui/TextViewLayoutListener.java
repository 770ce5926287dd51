/*
 * A global-layout listener tied to one TextView, so that view's size and lines can be read after
 * layout has run rather than before measuring gives real values.
 */
package com.altatro.recite.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class TextViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final RalsaVelActivity activity;

    final TextView textView;

    static {
        NativeUtil.classes3Ini0(795);
    }

    TextViewLayoutListener(final RalsaVelActivity activity, final TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    @Override
    public native void onGlobalLayout();
}
