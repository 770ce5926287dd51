/*
 * Animator listener that holds the activity, an animated flag, a Lottie view and a week view for
 * its native onAnimationStart. Its private helper plays the week view's check-in animation on the
 * activity's check_in_image. The static startCheckInAnim lets code outside the class reach that
 * helper. CheckInRunnable holds exactly the listener and week-view pair that this method takes.
 */
package com.altatro.recite.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.CheckInWeekView;

class CheckInAnimListener extends AnimatorListenerAdapter {

    final ReciteLearningCompleteActivity activity;
    final boolean animated;
    final LottieAnimationView lottieView;
    final CheckInWeekView weekView;

    static {
        NativeUtil.classes3Ini0(315);
    }

    /**
     * The view is looked up on every call, so the activity's layout must already be set. The cast
     * requires check_in_image to be an ImageView.
     */
    private void playCheckInAnim(CheckInWeekView weekView) {
        weekView.playAnim((ImageView) activity.findViewById(R.id.check_in_image));
    }

    CheckInAnimListener(ReciteLearningCompleteActivity activity, boolean animated, LottieAnimationView lottieView, CheckInWeekView weekView) {
        super();
        this.activity = activity;
        this.animated = animated;
        this.lottieView = lottieView;
        this.weekView = weekView;
    }

    public static void startCheckInAnim(CheckInAnimListener listener, CheckInWeekView weekView) {
        listener.playCheckInAnim(weekView);
    }

    @Override
    public native void onAnimationStart(Animator animation);
}
