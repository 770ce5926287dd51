/*
 * Receives the four animator lifecycle callbacks and holds an activity, a show flag and a target
 * view for them. Every callback is a native method, so its behavior is defined outside the Java
 * source.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;

import androidx.core.app.NativeUtil;

/**
 * Animation listener.
 */
class AnimationListener implements android.animation.Animator.AnimatorListener {
    /**
     * All three fields are final and are set once by the constructor.
     */
    final WordCardPlayActivity activity;
    final boolean show;
    final View view;

    static {
        NativeUtil.classes3Ini0(1912);
    }

    AnimationListener(final WordCardPlayActivity activity, final boolean show, final View view) {
        this.activity = activity;
        this.show = show;
        this.view = view;
    }

    @Override
    public native void onAnimationStart(android.animation.Animator animation);

    @Override
    public native void onAnimationEnd(android.animation.Animator animation);

    @Override
    public native void onAnimationCancel(android.animation.Animator animation);

    @Override
    public native void onAnimationRepeat(android.animation.Animator animation);
}
