/*
 * Chooses between two stateless FitStrategy singletons, one that scales by width and one that
 * scales by height, and implements each as an interpolation plus a matching trim and bounds test.
 * forMode picks a strategy once; create then runs per progress value, and its FitResult feeds
 * shrinkRect and isOutOfBounds of the same strategy.
 */
package app.transition.effects;

import android.graphics.RectF;

/**
 * Internal helper class for defining fit strategies for width/height.
 */
class FitStrategies {

    private FitStrategies() {
    }

    static FitStrategy forMode(
            int fitMode, boolean scaleMaskProgress, RectF fullRectF, RectF backdropRect) {
        // 0: choose by aspect ratio, 1: fit width, 2: fit height
        switch (fitMode) {
            case 0:
                // A true result from isLimitedByHeight selects FIT_WIDTH, and false selects
                // FIT_HEIGHT.
                return isLimitedByHeight(scaleMaskProgress, fullRectF, backdropRect) ? FIT_WIDTH : FIT_HEIGHT;
            case 1:
                return FIT_WIDTH;
            case 2:
                return FIT_HEIGHT;
            default:
                throw new IllegalArgumentException("Invalid fit mode: " + fitMode);
        }
    }

    private static final FitStrategy FIT_WIDTH =
            new FitStrategy() {
                @Override
                public FitResult create(
                        float progress,
                        float start,
                        float end,
                        float toWidth,
                        float fromWidth,
                        float toHeight,
                        float fromHeight) {
                    float scaleFactor =
                            TransitionUtils.lerp(toWidth, toHeight, start, end, progress, true);
                    // With toWidth 100, toHeight 200 and a factor of 150, scaleX is 1.5 and scaleY
                    // is 0.75, so an 80 by 160 source becomes 120 by 120. A zero size gives
                    // infinity or NaN rather than an exception.
                    float scaleX = scaleFactor / toWidth;
                    float scaleY = scaleFactor / toHeight;
                    float scaledWidth = fromWidth * scaleX;
                    float scaledHeight = fromHeight * scaleY;
                    return new FitResult(
                            scaleX, scaleY, scaleFactor, scaledWidth, scaleFactor, scaledHeight);
                }

                @Override
                public void shrinkRect(RectF rect, float inset, FitResult fit) {
                    // Only the bottom edge moves: scaled sizes of 100 and 120 with an inset of 0.5
                    // raise the bottom by 10.
                    float dHeight = Math.abs(fit.scaledHeight - fit.scaledWidth);
                    rect.bottom -= dHeight * inset;
                }

                @Override
                public boolean isOutOfBounds(FitResult fit) {
                    return fit.scaledWidth > fit.scaledHeight;
                }
            };

    private static final FitStrategy FIT_HEIGHT =
            new FitStrategy() {
                @Override
                public FitResult create(
                        float progress,
                        float start,
                        float end,
                        float toWidth,
                        float fromWidth,
                        float toHeight,
                        float fromHeight) {
                    float scaleFactor =
                            TransitionUtils.lerp(fromWidth, fromHeight, start, end, progress, true);
                    float scaleX = scaleFactor / fromWidth;
                    float scaleY = scaleFactor / fromHeight;
                    float scaledWidth = toWidth * scaleX;
                    float scaledHeight = toHeight * scaleY;
                    return new FitResult(
                            scaleX, scaleY, scaledWidth, scaleFactor, scaledHeight, scaleFactor);
                }

                @Override
                public void shrinkRect(RectF rect, float inset, FitResult fit) {
                    // Half the difference comes off each side, which keeps the rect centred
                    // horizontally; a difference of 40 with an inset of 1 moves left and right
                    // inward by 20 each.
                    float dWidth = Math.abs(fit.fittedHeight - fit.fittedWidth) / 2f;
                    rect.left += dWidth * inset;
                    rect.right -= dWidth * inset;
                }

                @Override
                public boolean isOutOfBounds(FitResult fit) {
                    return fit.fittedWidth > fit.fittedHeight;
                }
            };

    private static boolean isLimitedByHeight(
            boolean scaleMaskProgress, RectF fullRectF, RectF backdropRect) {
        float fullWidth = fullRectF.width();
        float fullHeight = fullRectF.height();
        float backdropWidth = backdropRect.width();
        float backdropHeight = backdropRect.height();
        // Example: a full rect of 100 by 200 and a backdrop of 50 by 50 give 100 for both fits, so
        // with the flag set the code compares 100 to 200 and picks FIT_HEIGHT, and with it clear
        // it compares 100 to 50 and picks FIT_WIDTH. A zero width can yield NaN, which compares
        // false.
        float fullWidthFit = (backdropHeight * fullWidth) / backdropWidth;
        float fullHeightFit = (backdropWidth * fullHeight) / fullWidth;
        return scaleMaskProgress
                ? fullWidthFit >= fullHeight
                : fullHeightFit >= backdropHeight;
    }
}
