/*
 * Visibility transition that gives appearing and disappearing views an animator holding the single
 * value 0, so visibility changes with no visible animation while the framework still gets the
 * non-null Animator these methods declare.
 */
package app.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;
import android.transition.TransitionValues;
import android.transition.Visibility;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

/** Visibility transition whose appear and disappear animators do nothing. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
public final class ZeroAnimatorVisibility extends Visibility {


  @NonNull
  @Override
  public Animator onAppear(
          @NonNull ViewGroup sceneRoot,
          @NonNull View view,
          @Nullable TransitionValues startValues,
          @Nullable TransitionValues endValues) {

    return  ValueAnimator.ofFloat(0f);
  }

  @NonNull
  @Override
  public Animator onDisappear(
          @NonNull ViewGroup sceneRoot,
          @NonNull View view,
          @Nullable TransitionValues startValues,
          @Nullable TransitionValues endValues) {
    // Like onAppear, a new animator is built on each call, so no instance is shared between views.
    return  ValueAnimator.ofFloat(0f);
  }
}
