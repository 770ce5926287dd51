/*
 * Emulates View transform properties by attaching a zero-length Animation that fills after it
 * ends, so the stored values are applied again whenever the view draws. getOrCreate keeps one
 * instance per View in a weak map and makes a fresh one when the View's current animation is a
 * different object. Setters that change geometry first save the transformed bounds, then change
 * the field, then invalidate the parent over the union of the old and new bounds. Both drawing
 * (applyTransformation) and bounds math (calculateBounds) build their matrix through the same
 * applyTransform, so the pixels drawn and the region invalidated stay in step.
 */
package app.view.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * ViewTransformAnimation applies View transform properties (alpha, pivot, rotation, scale,
 * translation) to a View through a zero-duration Animation that is kept after it ends.
 */
public final class ViewTransformAnimation extends Animation {

    /**
     * Weak keys let collected Views drop out of the map; each value reaches its View only through
     * viewRef, so an entry does not keep its own key alive.
     */
    private static final WeakHashMap<View, ViewTransformAnimation> cache =
            new WeakHashMap<View, ViewTransformAnimation>();

    /** Whether this device is below SDK level Honeycomb (11) */
    public static final boolean isPreHoneycomb = Integer.valueOf(Build.VERSION.SDK) < 11 ? true
            : false;

    /** Get or create a {@link ViewTransformAnimation} for the given View */
    public static ViewTransformAnimation getOrCreate(View view) {
        ViewTransformAnimation animation = cache.get(view);
        // Reuse only happens while the cached instance is still the View's animation; if anything
        // replaced or cleared it, a new instance starts from the defaults (alpha 1, scale 1,
        // everything else 0).
        if (animation == null || animation != view.getAnimation()) {
            animation = new ViewTransformAnimation(view);
            cache.put(view, animation);
        }

        return animation;
    }

    /** Temporary camera used for 3D transformations */
    private final Camera camera = new Camera();

    /** Animated View properties */
    private float alpha = 1;
    /**
     * The stored pivot is used only once hasPivot is true; before that the view's center is used.
     */
    private float pivotX;
    private float pivotY;

    private float rotation;
    private float rotationX;
    private float rotationY;

    private float scaleX = 1;
    private float scaleY = 1;

    private float translationX;
    private float translationY;

    /** The View reference */
    private final WeakReference<View> viewRef;

    /** Used to store the previous bounds so we can invalidate the old bounds */
    private final RectF previousBounds = new RectF();
    /** Used to store the current bounds so we can invalidate the new bounds */
    private final RectF currentBounds = new RectF();

    /** Whether the pivot has been set. If not, it is assumed to be the center of the view. */
    private boolean hasPivot;
    /** Matrix used internally when computing invalidation rect */
    private final Matrix matrix = new Matrix();

    /**
     * Calculate the new bounds of the animated View based on the current animation properties
     */
    private void calculateBounds(RectF bounds, View view) {
        // Bounds start as the view's own rectangle in local coordinates, then get transformed.
        bounds.set(0, 0, view.getWidth(), view.getHeight());

        matrix.reset();
        applyTransform(matrix, view);
        matrix.mapRect(bounds);
        // The offset moves the rectangle into the parent's coordinates, because invalidateBounds
        // invalidates the parent.
        bounds.offset(view.getLeft(), view.getTop());

        // These swaps keep left <= right and top <= bottom, so the union and the floor/ceil
        // rounding later always see a normal rectangle.
        if (bounds.right < bounds.left) {
            final float f = bounds.left;
            bounds.left = bounds.right;
            bounds.right = f;
        }

        if (bounds.bottom < bounds.top) {
            final float f = bounds.top;
            bounds.top = bounds.bottom;
            bounds.bottom = f;
        }
    }

    /** Apply all transformations to the given Matrix for the given View */
    private void applyTransform(Matrix matrix, View view) {
        final float viewWidth = view.getWidth();
        final float viewHeight = view.getHeight();

        final boolean hasPivot = this.hasPivot;
        // The default pivot is the center; for a 200x100 view that is (100, 50).
        final float pivotX = hasPivot ? this.pivotX : viewWidth / 2;
        final float pivotY = hasPivot ? this.pivotY : viewHeight / 2;

        final float rotationX = this.rotationX;
        final float rotationY = this.rotationY;
        final float rotation = this.rotation;
        // Camera.getMatrix overwrites the matrix, so rotation has to be built first and scale and
        // translation appended after it.
        if (rotationX != 0 || rotationY != 0 || rotation != 0) {
            final Camera camera = this.camera;
            camera.save();
            camera.rotateX(rotationX);
            camera.rotateY(rotationY);
            camera.rotateZ(-rotation);
            camera.getMatrix(matrix);
            camera.restore();
            // Translating by minus the pivot before the rotation and adding it back after makes
            // the rotation turn around the pivot instead of the top-left corner.
            matrix.preTranslate(-pivotX, -pivotY);
            matrix.postTranslate(pivotX, pivotY);
        }

        final float scaleX = this.scaleX;
        final float scaleY = this.scaleY;
        if (scaleX != 1 || scaleY != 1) {
            matrix.postScale(scaleX, scaleY);
            // This shift keeps the pivot fixed under scaling: with width 200, pivotX 100 and
            // scaleX 2, postScale moves the pivot to 200, and dx = -(0.5)*(400-200) = -100 brings
            // it back to 100.
            final float dx = -(pivotX / viewWidth) * ((scaleX * viewWidth) - viewWidth);
            final float dy = -(pivotY / viewHeight) * ((scaleY * viewHeight) - viewHeight);
            matrix.postTranslate(dx, dy);
        }

        // Translation is applied last, so rotation and scale do not change it.
        matrix.postTranslate(translationX, translationY);
    }

    private ViewTransformAnimation(View view) {
        // With zero duration and fill-after, the final transformation stays in effect after the
        // animation ends instead of resetting.
        setDuration(0);
        setFillAfter(true);
        // Attaching here is what makes getOrCreate's identity check against view.getAnimation()
        // pass on the next call.
        view.setAnimation(this);
        viewRef = new WeakReference<View>(view);
    }

    /** Invalidate the bounds changed by this Animation */
    private void invalidateBounds() {
        final View view = viewRef.get();
        // With no parent there is nothing to invalidate; previousBounds keeps whatever saveBounds
        // last stored.
        if (view != null && view.getParent() != null) {
            final RectF currentBounds = this.currentBounds;
            calculateBounds(currentBounds, view);
            // The union with the bounds from saveBounds covers both the area the view leaves and
            // the area it moves into. This is why every geometry setter calls saveBounds before it
            // changes a field.
            currentBounds.union(previousBounds);
            ((View) view.getParent()).invalidate((int) Math.floor(currentBounds.left),
                    (int) Math.floor(currentBounds.top),
                    (int) Math.ceil(currentBounds.right),
                    (int) Math.ceil(currentBounds.bottom));
        }
    }

    /** Saves the bounds currently being transformed by this Animation */
    private void saveBounds() {
        final View view = viewRef.get();
        if (view != null) {
            calculateBounds(previousBounds, view);
        }
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation transformation) {
        final View view = viewRef.get();
        if (view != null) {
            // interpolatedTime is ignored; the stored values are applied unchanged on every frame.
            transformation.setAlpha(alpha);
            final Matrix m = transformation.getMatrix();
            applyTransform(m, view);
        }
    }

    /**
     * @see View#getAlpha()
     */
    public float getAlpha() {
        return alpha;
    }

    /**
     * @see View#getPivotX()
     */
    public float getPivotX() {
        return pivotX;
    }

    /**
     * @see View#getPivotY()
     */
    public float getPivotY() {
        return pivotY;
    }

    /**
     * @see View#getRotation()
     */
    public float getRotation() {
        return rotation;
    }

    /**
     * @see View#getRotationX()
     */
    public float getRotationX() {
        return rotationX;
    }

    /**
     * @see View#getRotationY()
     */
    public float getRotationY() {
        return rotationY;
    }

    /**
     * @see View#getScaleX()
     */
    public float getScaleX() {
        return scaleX;
    }

    /**
     * @see View#getScaleY()
     */
    public float getScaleY() {
        return scaleY;
    }

    /**
     * @see View#getScrollX()
     */
    public int getScrollX() {
        // A collected View reports a scroll of 0 instead of failing.
        final View view = viewRef.get();
        if (view == null) {
            return 0;
        }

        return view.getScrollX();
    }

    /**
     * @see View#getScrollY()
     */
    public int getScrollY() {
        final View view = viewRef.get();
        if (view == null) {
            return 0;
        }

        return view.getScrollY();
    }

    /**
     * @see View#getTranslationX()
     */
    public float getTranslationX() {
        return translationX;
    }

    /**
     * @see View#getTranslationY()
     */
    public float getTranslationY() {
        return translationY;
    }

    /**
     * @see View#getX()
     */
    public float getX() {
        final View view = viewRef.get();
        if (view == null) {
            return 0;
        }

        // X is the layout left plus translationX, the same relation that setX inverts.
        return view.getLeft() + translationX;
    }

    /**
     * @see View#getY()
     */
    public float getY() {
        final View view = viewRef.get();
        if (view == null) {
            return 0;
        }

        return view.getTop() + translationY;
    }

    /**
     * @see View#setAlpha(float)
     */
    public void setAlpha(float alpha) {
        // Alpha does not change the bounds, so this setter only invalidates the view itself and
        // skips the save/union step.
        if (this.alpha != alpha) {
            this.alpha = alpha;
            final View view = viewRef.get();
            if (view != null) {
                view.invalidate();
            }
        }
    }

    /**
     * @see View#setPivotY(float)
     */
    public void setPivotY(float pivotY) {
        // The first call always goes through, even with an equal value, because it switches from
        // the center to the stored pivot. This also freezes the other axis at its stored value: on
        // a 200-wide view, setPivotY alone turns the X pivot from 100 into 0.
        if (hasPivot && this.pivotY == pivotY) {
            return;
        }

        saveBounds();
        hasPivot = true;
        this.pivotY = pivotY;
        invalidateBounds();
    }

    /**
     * @see View#setPivotX(float)
     */
    public void setPivotX(float pivotX) {
        if (hasPivot && this.pivotX == pivotX) {
            return;
        }

        saveBounds();
        hasPivot = true;
        this.pivotX = pivotX;
        invalidateBounds();
    }

    /**
     * @see View#setRotation(float)
     */
    public void setRotation(float rotation) {
        if (this.rotation != rotation) {
            saveBounds();
            this.rotation = rotation;
            invalidateBounds();
        }
    }

    /**
     * @see View#setRotationX(float)
     */
    public void setRotationX(float rotationX) {
        if (this.rotationX != rotationX) {
            saveBounds();
            this.rotationX = rotationX;
            invalidateBounds();
        }
    }

    /**
     * @see View#setRotationY(float)
     */
    public void setRotationY(float rotationY) {
        if (this.rotationY != rotationY) {
            saveBounds();
            this.rotationY = rotationY;
            invalidateBounds();
        }
    }

    /**
     * @see View#setScaleX(float)
     */
    public void setScaleX(float scaleX) {
        if (this.scaleX != scaleX) {
            saveBounds();
            this.scaleX = scaleX;
            invalidateBounds();
        }
    }

    /**
     * @see View#setScaleY(float)
     */
    public void setScaleY(float scaleY) {
        if (this.scaleY != scaleY) {
            saveBounds();
            this.scaleY = scaleY;
            invalidateBounds();
        }
    }

    /**
     * @see View#setScrollX(int)
     */
    public void setScrollX(int scrollX) {
        final View view = viewRef.get();
        if (view != null) {
            // Scroll is not stored here; it goes straight to the View and keeps the other axis as
            // it is.
            view.scrollTo(scrollX, view.getScrollY());
        }
    }

    /**
     * @see View#setScrollY(int)
     */
    public void setScrollY(int scrollY) {
        final View view = viewRef.get();
        if (view != null) {
            view.scrollTo(view.getScrollX(), scrollY);
        }
    }

    /**
     * @see View#setTranslationX(float)
     */
    public void setTranslationX(float translationX) {
        if (this.translationX != translationX) {
            saveBounds();
            this.translationX = translationX;
            invalidateBounds();
        }
    }

    /**
     * @see View#setTranslationY(float)
     */
    public void setTranslationY(float translationY) {
        if (this.translationY != translationY) {
            saveBounds();
            this.translationY = translationY;
            invalidateBounds();
        }
    }

    /**
     * @see View#setX(float)
     */
    public void setX(float x) {
        final View view = viewRef.get();
        if (view != null) {
            // X becomes a translation relative to the layout position: with left 40, setX(100)
            // sets translationX to 60.
            setTranslationX(x - view.getLeft());
        }
    }

    /**
     * @see View#setY(float)
     */
    public void setY(float y) {
        final View view = viewRef.get();
        if (view != null) {
            setTranslationY(y - view.getTop());
        }
    }

}
