/*
 * Receives each frame update of a ValueAnimator and applies it natively to the View captured at
 * construction, so one listener serves exactly one view.
 */
package app.dict.callbacks;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.app.NativeUtil;

public final class ViewAnimationListener implements ValueAnimator.AnimatorUpdateListener {
  public final View view;

  @Override
  public final native void onAnimationUpdate(ValueAnimator animation);

  public ViewAnimationListener(View view) {
    this.view = view;
  }

  static {
    NativeUtil.classes3Ini0(861);
  }
}
