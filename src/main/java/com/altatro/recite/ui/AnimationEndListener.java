/*
 * Holds a PositionRunnable for an animation listener whose start, repeat and end callbacks are all
 * declared native, so the held runnable is used only by that native handling.
 */
package com.altatro.recite.ui;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class AnimationEndListener implements Animation.AnimationListener {
    final PositionRunnable runnable;

    static {
        NativeUtil.classes3Ini0(702);
    }

    AnimationEndListener(final PositionRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationEnd(Animation animation);
}
