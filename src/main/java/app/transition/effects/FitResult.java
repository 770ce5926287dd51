/*
 * Carries the scale factors and sizes that FitStrategy.create computes and that shrinkRect and
 * isOutOfBounds read later. FIT_WIDTH stores the raw interpolated factor in both fitted fields;
 * FIT_HEIGHT stores it in both scaled fields.
 */
package app.transition.effects;

/**
 * Internal container for fit result values.
 */
class FitResult {
    final float scaleX;
    final float scaleY;
    final float fittedWidth;
    final float scaledWidth;
    final float fittedHeight;
    final float scaledHeight;

    FitResult(
            float scaleX,
            float scaleY,
            float fittedWidth,
            float scaledWidth,
            float fittedHeight,
            float scaledHeight
    ) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.fittedWidth = fittedWidth;
        this.scaledWidth = scaledWidth;
        this.fittedHeight = fittedHeight;
        this.scaledHeight = scaledHeight;
    }
}
