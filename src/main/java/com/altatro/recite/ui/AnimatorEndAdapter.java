/*
 * Extends AnimatorListenerAdapter so only the animation-end event has to be overridden; the other
 * Animator callbacks keep the adapter's empty defaults.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.app.NativeUtil;

class AnimatorEndAdapter extends AnimatorListenerAdapter {

    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(895);
    }

    AnimatorEndAdapter(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAnimationEnd(Animator animator);
}
