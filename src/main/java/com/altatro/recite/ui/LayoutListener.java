/*
 * Reacts to global layout passes of the view tree for RalsaVelActivity with a TextView at hand.
 * onGlobalLayout is native and is called on each layout change for as long as the listener stays
 * registered.
 */
package com.altatro.recite.ui;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.app.NativeUtil;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RalsaVelActivity activity;
    final TextView view;

    static {
        NativeUtil.classes3Ini0(372);
    }

    LayoutListener(RalsaVelActivity activity, TextView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public native void onGlobalLayout();
}
