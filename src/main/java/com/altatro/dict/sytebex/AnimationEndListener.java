/*
 * Resets the like state on the video activity when an animation stops, then runs an optional
 * follow-up action; a cancel takes the same path as a normal end.
 */
package com.altatro.dict.sytebex;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class AnimationEndListener extends AnimatorListenerAdapter {
  final boolean reverse;
  final Function0<Unit> endAction;
  final SytebexVideoActivity activity;

  AnimationEndListener(final boolean reverse, final Function0<Unit> endAction,
    final SytebexVideoActivity activity) {
    this.reverse = reverse;
    this.endAction = endAction;
    this.activity = activity;
  }

  @Override
  public void onAnimationCancel(final Animator animation) {
    this.onAnimationEnd(animation);
  }

  @Override
  public void onAnimationEnd(final Animator animation) {
    // A reversed animation leaves the state at -1 and a forward one at 0, and this is set before
    // endAction runs.
    SytebexVideoActivity.setLikeState(activity, this.reverse ? -1 : 0);
    final Function0<Unit> endAction = this.endAction;
    if (endAction != null) {
      endAction.invoke();
    }
  }
}
