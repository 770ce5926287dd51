/*
 * Leaves a finished like animation on its last frame and clears the model's btnLikeAnimLoading
 * flag, which onBindViewHolder set to true when it started the animation for a vote-up payload.
 */
package com.altatro.recite.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.model.WordVideoModel;

import org.jetbrains.annotations.NotNull;

public final class DorvaZaVideoAdapter$LikeAnimationListener extends AnimatorListenerAdapter {
   final LottieAnimationView view;
   final WordVideoModel model;

   DorvaZaVideoAdapter$LikeAnimationListener(LottieAnimationView view, WordVideoModel model) {
      super();
      this.view = view;
      this.model = model;
   }

   @Override
   public void onAnimationEnd(@NotNull Animator animation) {
      super.onAnimationEnd(animation);
      // Pins the view to progress 1.0 so it stays on the last frame after the animator ends.
      this.view.setProgress(1.0F);
      this.model.btnLikeAnimLoading = false;
   }
}
