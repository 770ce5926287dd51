/*
 * Draws a spinning loading indicator of eight circles on a ring, each smaller and fainter than the
 * last, and animates it by rotating the whole canvas. start creates the animators lazily through
 * onCreateAnimators and starts them once. On every frame the single ValueAnimator writes its
 * angle, from 0 to 360, into the shared angle array and invalidates, and draw rotates by that
 * angle about the canvas centre. stop ends any started animator and does nothing before the first
 * start.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;

public class FadingCircleDrawable extends Drawable implements Animatable {
    /**
     * Shared empty starting rect; setDrawBounds assigns a new Rect rather than changing it, so the
     * static instance is never modified.
     */
    private static final Rect ZERO_BOUNDS_RECT = new Rect();
    private int alpha = 255;
    protected Rect drawBounds = ZERO_BOUNDS_RECT;
    private Paint mPaint = new Paint();
    /**
     * One-element holder written by the animator's update listener and read by draw.
     */
    float[] angle = new float[]{0};
    final float TWO_PI = (float) (Math.PI * 2);

    public FadingCircleDrawable() {
        // -1 is opaque white as an ARGB int.
        mPaint.setColor(-1);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    private void ensureAnimators() {
        // mHasAnimators makes creation happen once, even if onCreateAnimators returned null.
        if (!mHasAnimators) {
            mAnimators = onCreateAnimators();
            mHasAnimators = true;
        }
    }

    private ArrayList<Animator> mAnimators;
    private boolean mHasAnimators;

    private boolean isStarted() {
        for (Animator mAnimator : mAnimators) {
            if (mAnimator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    private void startAnimators() {
        for (int i = 0; i < mAnimators.size(); i++) {
            mAnimators.get(i).start();
        }
    }

    private void stopAnimators() {
        if (null != mAnimators) {
            for (Animator animator : mAnimators) {
                if (animator != null && animator.isStarted()) {
                    animator.end();
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public int getColor() {
        return mPaint.getColor();
    }

    public int getHeight() {
        return drawBounds.height();
    }

    public int getOpacity() {
        // Translucent because the circles use partial alpha.
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return drawBounds.width();
    }

    public boolean isRunning() {
        for (Animator mAnimator : mAnimators) {
            if (mAnimator.isRunning()) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        setDrawBounds(bounds);
    }

    public ArrayList<Animator> onCreateAnimators() {
        final ArrayList<Animator> animators = new ArrayList<>();
        ValueAnimator va = ValueAnimator.ofFloat(0, 360);
        // Infinite repeats restart from 0 each second; with the decelerating interpolator each
        // turn starts fast and slows toward 360.
        va.setRepeatMode(ValueAnimator.RESTART);
        va.setRepeatCount(-1);
        va.setInterpolator(new DecelerateInterpolator());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentAngle = (float) animation.getAnimatedValue();
                angle[0] = currentAngle;
                postInvalidate();
            }
        });
        va.setDuration(1000);
        animators.add(va);
        return animators;
    }

    public void postInvalidate() {
        invalidateSelf();
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDrawBounds(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    public void start() {
        ensureAnimators();

        if (null == mAnimators) {
            return;
        }

        // Starting again while running would restart the rotation, so repeat calls are ignored.
        if (isStarted()) {
            return;
        }

        startAnimators();
        // Requests the first frame.
        invalidateSelf();
    }

    public void stop() {
        stopAnimators();
    }

    public void draw(Canvas canvas, Paint paint) {
        canvas.save();
        // Geometry comes from the canvas size, not drawBounds. For a 200 by 200 canvas: centre
        // 100, need 100, perMax 12, perMaxMin 1, max = 100 - 20 - 12 = 68, so circle i has radius
        // 12 - i, from 12 down to 5, and alpha 255 - 25i, from 255 down to 80.
        int widthCenter = canvas.getWidth() / 2;
        int heightCenter = canvas.getHeight() / 2;
        int need = Math.min(widthCenter, heightCenter);
        canvas.rotate(angle[0], widthCenter, heightCenter);
        int perMax = need / 8;
        int perMaxMin = perMax / 10;
        int max = need - need / 5 - perMax;
        for (int i = 0; i < 8; i++) {
            // circles are placed 30 degrees apart, each smaller and more transparent
            double step = i * 0.5235988F;
            // With sin for x and cos for y, circle 0 sits straight below the centre at (100, 168)
            // in the example, and the rest spread over 210 degrees through the right side to just
            // past the top.
            float x = (float) (Math.sin(step) * max) + widthCenter;
            float y = (float) (max * Math.cos(step)) + heightCenter;
            paint.setAlpha(255 - 25 * i);
            canvas.drawCircle(x, y, perMax - perMaxMin * i, paint);
        }
        // Undoes the rotation so it does not carry into other drawing on the canvas.
        canvas.restore();
    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        drawBounds = new Rect(left, top, right, bottom);
    }

}
