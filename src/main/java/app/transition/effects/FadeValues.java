/*
 * Holds one immutable pair of alphas on the 0 to 255 scale that FadeFactories produces, with
 * fadeIn recording which of the two static methods, the only constructors, built it.
 */
package app.transition.effects;

/**
 * Internal container for fade values.
 */
class FadeValues {

    final int startAlpha;

    final int endAlpha;

    final boolean fadeIn;

    private FadeValues(int startAlpha, int endAlpha, boolean fadeIn) {
        this.startAlpha = startAlpha;
        this.endAlpha = endAlpha;
        this.fadeIn = fadeIn;
    }

    static FadeValues createFadeIn(int startAlpha, int endAlpha) {
        return new FadeValues(startAlpha, endAlpha, true);
    }

    static FadeValues createFadeOut(int startAlpha, int endAlpha) {
        return new FadeValues(startAlpha, endAlpha, false);
    }
}
