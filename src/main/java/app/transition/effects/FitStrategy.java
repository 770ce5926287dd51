/*
 * Defines one fit direction; the FitStrategies implementations treat the first argument of create
 * as animation progress, despite its name.
 */
package app.transition.effects;

import android.graphics.RectF;

/**
 * Internal interface for defining fit strategies.
 */
interface FitStrategy {
    FitResult create(
            float scaleFactor,
            float start,
            float end,
            float toWidth,
            float fromWidth,
            float toHeight,
            float fromHeight
    );
    void shrinkRect(RectF rect, float inset, FitResult fit);
    boolean isOutOfBounds(FitResult fit);
}
