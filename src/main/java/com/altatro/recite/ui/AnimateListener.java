/*
 * Animation listener tied to one AnimateRunnable, which gives it the fragment and the list
 * position that runnable carries. All three callbacks, for start, repeat and end, are native
 * methods.
 */
package com.altatro.recite.ui;

import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

class AnimateListener implements Animation.AnimationListener {
    final AnimateRunnable runnable;

    static {
        NativeUtil.classes3Ini0(59);
    }

    AnimateListener(AnimateRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
