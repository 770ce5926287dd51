/*
 * Receives a loaded LottieComposition through LottieListener and handles it natively with the
 * LottieAnimationView held since construction. One instance serves only that single view.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public final class LottieAnimationListener implements LottieListener<LottieComposition> {
  public final LottieAnimationView view;

  public LottieAnimationListener(LottieAnimationView view) {
    this.view = view;
  }

  @Override
  public final native void onResult(LottieComposition result);

  static {
    NativeUtil.classes3Ini0(2720);
  }
}
