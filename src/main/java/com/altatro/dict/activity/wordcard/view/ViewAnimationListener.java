/*
 * Animation listener for one view animated in the card play activity; the start, repeat and end
 * callbacks are all native, and each can reach both the activity and the view.
 */
package com.altatro.dict.activity.wordcard.view;

import android.view.View;
import android.view.animation.Animation;

import androidx.core.app.NativeUtil;

    class ViewAnimationListener implements Animation.AnimationListener {
        final WordCardPlayActivity activity;
        final View view;

        // Native setup for this class.
        static {
            NativeUtil.classes3Ini0(1619);
        }

        ViewAnimationListener(final WordCardPlayActivity activity, final View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public native void onAnimationEnd(Animation animation);

        @Override
        public native void onAnimationRepeat(Animation animation);

        @Override
        public native void onAnimationStart(Animation animation);

    }
