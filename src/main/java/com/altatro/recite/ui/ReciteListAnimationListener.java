/*
 * Animation callbacks that keep a reference to a ReciteListRunnable; the start, end and repeat
 * hooks are all native.
 */
package com.altatro.recite.ui;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

/**
 * Package-private, so only code in this package can create or reference it.
 */
class ReciteListAnimationListener implements Animation.AnimationListener {
    final ReciteListRunnable runnable;

    static {
        // Binds the native method implementations.
        NativeUtil.classes3Ini0(69);
    }

    ReciteListAnimationListener(ReciteListRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);
}
