/*
 * Animator listener that overrides only the end of an animation and hands it to a native handler
 * bound to the activity. AnimatorListenerAdapter supplies empty versions of the other callbacks.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.core.app.NativeUtil;

class RalsaVelActivity$AnimationEndListener extends AnimatorListenerAdapter {
    final RalsaVelActivity activity;

    static {
        NativeUtil.classes3Ini0(1354);
    }

    RalsaVelActivity$AnimationEndListener(final RalsaVelActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onAnimationEnd(Animator animation);
}
