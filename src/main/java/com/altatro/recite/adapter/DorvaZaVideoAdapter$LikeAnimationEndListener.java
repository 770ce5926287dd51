/*
 * Ends a like-button Lottie animation for one video model by setting the view to its final frame
 * and clearing the model's like-loading flag.
 */
package com.altatro.recite.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.altatro.dict.model.WordVideoModel;

import nullness.NeverNull;

public final class DorvaZaVideoAdapter$LikeAnimationEndListener extends AnimatorListenerAdapter {
    final LottieAnimationView view;
    final WordVideoModel model;

    DorvaZaVideoAdapter$LikeAnimationEndListener(LottieAnimationView view, WordVideoModel model) {
        super();
        this.view = view;
        this.model = model;
    }

    @Override
    public void onAnimationEnd(@NeverNull Animator animation) {
        super.onAnimationEnd(animation);
        // Without this, an animation that stopped early would leave the icon partway through.
        view.setProgress(1.0f);
        // A cancelled animation also reaches this method, so the like-loading flag is reset in
        // both cases.
        model.btnLikeAnimLoading = false;
    }
}
