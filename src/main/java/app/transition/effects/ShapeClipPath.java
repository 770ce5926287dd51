/*
 * Keeps a clip path that follows a shape morph. updateShape interpolates the shape for the current
 * progress, draws it into two rects and stores their union, and clip applies that union to a
 * canvas. updateShape must therefore run before clip on each frame.
 */
package app.transition.effects;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;
import com.google.android.material.transition.MaterialContainerTransform;

/**
 * Manages shape clipping for morphing transitions.
 * Handles shape interpolation between start and end shapes based on animation progress.
 */
class ShapeClipPath {

    private final Path clipPath = new Path();
    private final Path pathA = new Path();
    private final Path pathB = new Path();
    private final ShapeAppearancePathProvider shapePath = ShapeAppearancePathProvider.getInstance();

    /**
     * Null until the first call to updateShape.
     */
    private ShapeAppearanceModel currentShape;

    void clip(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    void updateShape(float progress, ShapeAppearanceModel startShape, ShapeAppearanceModel endShape, RectF startBounds, RectF bundle, RectF endLocalBounds, MaterialContainerTransform.ProgressThresholds progressThreshold) {
        currentShape = TransitionUtils.lerp(
                startShape, endShape, startBounds, endLocalBounds,
                progressThreshold.getStart(), progressThreshold.getEnd(), progress);
        shapePath.calculatePath(currentShape, 1.0F, bundle, pathA);
        shapePath.calculatePath(currentShape, 1.0F, endLocalBounds, pathB);
        // Path.op writes the union into clipPath and replaces what it held, so nothing carries
        // over from earlier frames.
        clipPath.op(pathA, pathB, Path.Op.UNION);
    }

    ShapeAppearanceModel getCurrentShape() {
        return currentShape;
    }

    Path getClipPath() {
        return clipPath;
    }
}
