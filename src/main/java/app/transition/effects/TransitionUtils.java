/*
 * Every ranged overload follows one pattern. Before startFraction it returns the start value
 * unchanged, and after endFraction it returns the end value. Inside the window it rescales the
 * progress to 0-1 and passes it to the two-argument lerp. The shape overload turns each corner
 * into an absolute size on its own bounds before mixing, and builds on endValue so the end shape's
 * other properties carry over.
 */
package app.transition.effects;

import android.graphics.RectF;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * Interpolation for the transition effects: a value (or a shape's corner sizes) moves from its start to its
 * end while the progress runs from startFraction to endFraction, and holds before and after.
 */
public final class TransitionUtils {

    private TransitionUtils() {
    }

    public static float lerp(float startValue, float endValue, float fraction) {
        // With fraction 0 this gives startValue, and with 1 it gives endValue. Values outside 0-1
        // extrapolate along the same line.
        return startValue + fraction * (endValue - startValue);
    }

    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        return lerp(startValue, endValue, startFraction, endFraction, fraction, false);
    }

    /** With allowOvershoot, a progress outside 0-1 carries the value past its ends. */
    public static float lerp(float startValue, float endValue, float startFraction, float endFraction, float fraction,
            boolean allowOvershoot) {
        // Overshoot uses the raw progress and ignores the window. For example, 0 to 10 at fraction
        // 1.5 gives 15.
        if (allowOvershoot && (fraction < 0 || fraction > 1)) {
            return lerp(startValue, endValue, fraction);
        }
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // Example: lerp(10, 20, 0.2, 0.6, 0.4) rescales to (0.4-0.2)/(0.6-0.2) = 0.5 and returns
        // 15.
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerp(int startValue, int endValue, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // The cast truncates toward zero. For example, 0 to 5 at a rescaled 0.5 gives 2.5, which
        // becomes 2.
        return (int) lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    /** The shape whose corners lie between the two shapes' corners, each measured on its own bounds. */
    public static ShapeAppearanceModel lerp(ShapeAppearanceModel startValue, ShapeAppearanceModel endValue,
            RectF startBounds, RectF endBounds, float startFraction, float endFraction, float fraction) {
        if (fraction < startFraction) {
            return startValue;
        }
        if (fraction > endFraction) {
            return endValue;
        }
        // The progress is rescaled once and shared by all four corners, so they all change in
        // step.
        float t = (fraction - startFraction) / (endFraction - startFraction);
        return endValue.toBuilder()
                .setTopLeftCornerSize(new AbsoluteCornerSize(lerp(
                        startValue.getTopLeftCornerSize().getCornerSize(startBounds),
                        endValue.getTopLeftCornerSize().getCornerSize(endBounds), t)))
                .setTopRightCornerSize(new AbsoluteCornerSize(lerp(
                        startValue.getTopRightCornerSize().getCornerSize(startBounds),
                        endValue.getTopRightCornerSize().getCornerSize(endBounds), t)))
                .setBottomLeftCornerSize(new AbsoluteCornerSize(lerp(
                        startValue.getBottomLeftCornerSize().getCornerSize(startBounds),
                        endValue.getBottomLeftCornerSize().getCornerSize(endBounds), t)))
                .setBottomRightCornerSize(new AbsoluteCornerSize(lerp(
                        startValue.getBottomRightCornerSize().getCornerSize(startBounds),
                        endValue.getBottomRightCornerSize().getCornerSize(endBounds), t)))
                .build();
    }
}
