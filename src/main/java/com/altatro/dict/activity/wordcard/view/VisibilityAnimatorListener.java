/*
 * Animator listener for one view in the card play activity, which also stores a visible flag fixed
 * at construction; the native callbacks can use that flag to set the view's final state.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.Animator;
import android.view.View;

import androidx.core.app.NativeUtil;

    class VisibilityAnimatorListener implements Animator.AnimatorListener {
        final WordCardPlayActivity activity;
        final boolean visible;
        final View view;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(1828);
        }

        VisibilityAnimatorListener(final WordCardPlayActivity activity, final boolean visible,
                                   final View view) {
            this.activity = activity;
            this.visible = visible;
            this.view = view;
        }

        /**
         * Android calls onAnimationEnd after this when an animator is cancelled, so any work done
         * at the end also runs for cancelled animations.
         */
        @Override
        public native void onAnimationCancel(Animator animation);

        @Override
        public native void onAnimationEnd(Animator animation);

        @Override
        public native void onAnimationRepeat(Animator animation);

        @Override
        public native void onAnimationStart(Animator animation);

    }
