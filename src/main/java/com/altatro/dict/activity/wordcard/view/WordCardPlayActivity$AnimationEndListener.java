/*
 * Listens to an Animator and keeps the activity, a fade-out flag and a View, all fixed at
 * construction; each of the four listener callbacks is native, so the Java side only holds this
 * state.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.Animator;
import android.view.View;

import androidx.core.app.NativeUtil;

class WordCardPlayActivity$AnimationEndListener implements Animator.AnimatorListener {
    final WordCardPlayActivity activity;
    final boolean fadeOut;
    final View alphaView;

    static {
        NativeUtil.classes2Ini0(388);
    }

    WordCardPlayActivity$AnimationEndListener(WordCardPlayActivity activity, boolean fadeOut,
            View alphaView) {
        this.activity = activity;
        this.fadeOut = fadeOut;
        this.alphaView = alphaView;
    }

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);

    @Override
    public native void onAnimationStart(Animator animation);
}
