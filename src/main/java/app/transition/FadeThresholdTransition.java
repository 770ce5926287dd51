package app.transition;

import app.transition.effects.TransitionUtils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.google.android.material.transition.platform.VisibilityAnimatorProvider;

/**
 * Fade visibility animation that fades out before the threshold and fades in after it.
 */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class FadeThresholdTransition implements VisibilityAnimatorProvider {

  /**
   * Default split: the fade out takes the first 35% of the progress and the fade in takes the
   * remaining 65%.
   */
  static final float DEFAULT_THRESHOLD = 0.35f;

  private float threshold = DEFAULT_THRESHOLD;

  private static Animator createThresholdAnimator(
      final View view,
      final float originAlpha,
      final float targetAlpha,
      @FloatRange(from = 0.0, to = 1.0) final float thresholdStart,
      @FloatRange(from = 0.0, to = 1.0) final float thresholdEnd,
      final float endAlpha) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {
        float fraction = (float) animation.getAnimatedValue();
        view.setAlpha(
            TransitionUtils.lerp(
                originAlpha, targetAlpha, thresholdStart, thresholdEnd, fraction));
      }
    });

    animator.addListener(
        new AnimatorListenerAdapter() {
          @Override
          public void onAnimationEnd(Animator animation) {
            // Runs on cancel as well as on a normal end, so the view never stays at an in-between
            // alpha.
            view.setAlpha(endAlpha);
          }
        });
    return animator;
  }

  /** Fades the view out, finishing at the threshold. */
  @Nullable @Override
  public Animator createDisappear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    // An alpha of 0 is taken as 1, so the fade out does not run from 0 to 0. The same value is
    // restored at the end.
    float originAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
    return createThresholdAnimator(view, originAlpha, 0f, 0f, threshold, originAlpha);
  }

  /** Fades the view in, starting at the threshold. */
  @Nullable @Override
  public Animator createAppear(@NonNull ViewGroup sceneRoot, @NonNull View view) {
    float endAlpha = view.getAlpha() == 0f ? 1f : view.getAlpha();
    // The fade in spans the progress from the threshold to 1. With 0.35 that is the last 65%.
    return createThresholdAnimator(view, 0f, endAlpha, threshold, 1f, endAlpha);
  }

  /** Returns the progress threshold splitting the fade out from the fade in. */
  public float getThreshold() {
    return threshold;
  }

  /** Sets the progress threshold splitting the fade out from the fade in. */
  public void setThreshold(@FloatRange(from = 0.0, to = 1.0) float threshold) {
    this.threshold = threshold;
  }
}
