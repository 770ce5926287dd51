package app.transition;

import android.os.Build;

import androidx.annotation.RequiresApi;

/** Holds alpha values for the start and end of an animation along with the direction of fade. */
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class AlphaValues {

  /**
   * Alphas are on the 0 to 255 scale that the calculators use.
   */
  final int startAlpha;
  final int endAlpha;

  final boolean fadingIn;

  /**
   * Private, so the fade direction is always set through ofFadeIn or ofFadeOut.
   */
  private AlphaValues(int startAlpha, int endAlpha, boolean fadingIn) {
    this.startAlpha = startAlpha;
    this.endAlpha = endAlpha;
    this.fadingIn = fadingIn;
  }

  static AlphaValues ofFadeIn(int startAlpha, int endAlpha) {
    return new AlphaValues(startAlpha, endAlpha, /* fadingIn= */ true);
  }

  static AlphaValues ofFadeOut(int startAlpha, int endAlpha) {
    return new AlphaValues(startAlpha, endAlpha, /* fadingIn= */ false);
  }
}
