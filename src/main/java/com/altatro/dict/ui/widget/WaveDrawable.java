/*
 * Draws a filled circle with five white vertical bars whose lengths pulse, as an Animatable
 * indicator. start() lazily builds one infinite ValueAnimator for each entry in height and
 * staggers their starts. Each update writes a sine value into height and invalidates through the
 * host callback, and draw reads height to size the bars. start() needs a Drawable.Callback already
 * set, and stop() ends all animators.
 */
package com.altatro.dict.ui.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.DecelerateInterpolator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WaveDrawable extends Drawable implements Animatable {
    /**
     * A shared empty rect used as drawBounds until bounds arrive. setDrawBounds replaces it rather
     * than changing it.
     */
    private static final Rect ZERO_BOUNDS_RECT = new Rect();
    protected Rect drawBounds = ZERO_BOUNDS_RECT;
    private int alpha = 0xFF;
    private ArrayList<Animator> mAnimators;
    private boolean mHasAnimators;
    private Paint mPaint = new Paint();
    /**
     * Held weakly so this drawable does not keep the host reachable. start() sets it and
     * stopAnimators() clears it.
     */
    private WeakReference<Drawable.Callback> callback;
    /**
     * One factor per bar, each in 0..1 from its animator's sine. The array length sets both the
     * bar count and the animator count.
     */
    float[] height = new float[]{0, 0, 0, 0, 0};

    private final int bkgColor ;

    public WaveDrawable() {
        bkgColor = Color.WHITE;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    public WaveDrawable(int bkgColor) {
        this.bkgColor = bkgColor;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }

    private void ensureAnimators() {
        // The flag makes onCreateAnimators run only once, so later starts reuse the same list.
        if (!mHasAnimators) {
            mAnimators = onCreateAnimators();
            mHasAnimators = true;
        }
    }

    /**
     * Needs mAnimators to be non-null; start() calls it only after its null check. Animators still
     * waiting out their start delay count as started.
     */
    private boolean isStarted() {
        for (Animator animator : mAnimators) {
            if (animator.isStarted()) {
                return true;
            }
        }
        return false;
    }

    private void startAnimators() {
        for (int i = 0; i < mAnimators.size(); i++) {
            Animator animator = mAnimators.get(i);
            // A delay of 200 ms times the index starts the bars at 0, 200, 400, 600 and 800 ms so
            // they pulse in sequence. The delay applies only before the first cycle.
            animator.setStartDelay(200 * i);
            animator.start();
        }
    }

    private void stopAnimators() {
        if (mAnimators != null) {
            for (Animator animator : mAnimators) {
                if (animator != null && animator.isStarted()) {
                    // end() jumps each animator to its end value π, whose sine is about zero, so
                    // the bars settle at their shortest.
                    animator.end();
                }
            }
        }
        // With the reference cleared, postInvalidate falls back to getCallback().
        callback = null;
    }

    @Override
    public void draw(Canvas canvas) {
        draw(canvas, mPaint);
    }

    @Override
    public int getAlpha() {
        return alpha;
    }

    public int getColor() {
        return mPaint.getColor();
    }

    public int getHeight() {
        return drawBounds.height();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public int getWidth() {
        return drawBounds.width();
    }

    @Override
    public boolean isRunning() {
        // Before the first start nothing has been created, so the drawable is not running.
        // Animators still in their start delay count as not running here, unlike in isStarted().
        if (mAnimators == null) {
            return false;
        }
        for (Animator animator : mAnimators) {
            if (animator.isRunning()) {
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
        ArrayList<Animator> animators = new ArrayList<>();

        for (int i = 0; i < height.length; i++) {
            // Sweeping 0 to π makes the sine rise from 0 to 1 and fall back within each 1000 ms
            // cycle, then restart from 0.
            ValueAnimator animator = ValueAnimator.ofFloat(0F, (float) Math.PI);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.setInterpolator(new DecelerateInterpolator());
            final int index = i;
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    height[index] = (float) Math.sin(value);
                    postInvalidate();
                }
            });
            animator.setDuration(1000);
            animators.add(animator);
        }

        return animators;
    }

    /**
     * Prefers the callback saved by start() and falls back to the current getCallback(). With
     * neither, the invalidation is dropped.
     */
    public void postInvalidate() {
        Drawable.Callback callback = null;
        if (this.callback != null && this.callback.get() != null) {
            callback = this.callback.get();
        } else {
            callback = getCallback();
        }
        if (callback != null) {
            callback.invalidateDrawable(this);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    public void setColor(int color) {
        mPaint.setColor(color);
    }

    public void setDrawBounds(Rect bounds) {
        setDrawBounds(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }

    @Override
    public void start() {
        ensureAnimators();

        Drawable.Callback callback = getCallback();
        // With no host callback nothing would receive invalidations, so start() returns without
        // starting, though the animators have already been created.
        if (mAnimators == null || callback == null) {
            return;
        }

        this.callback = new WeakReference<>(callback);
        // Restart the animators if they have already been started.
        if (isStarted()) {
            // stopAnimators() also clears the reference saved just above, so later invalidations
            // go through getCallback().
            stopAnimators();
        }

        startAnimators();
        postInvalidate();
    }

    @Override
    public void stop() {
        stopAnimators();
    }

    public void draw(Canvas canvas, Paint paint) {
        // Sizes come from the canvas, not from drawBounds. The radius is half the smaller side,
        // and the circle is centered at (radius, radius).
        int radius = Math.min(canvas.getWidth()/2, canvas.getHeight() /2);
        mPaint.setColor(bkgColor);
        canvas.drawCircle(radius, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        int start = canvas.getWidth() / 4;
        int width = canvas.getWidth() / 10;
        int lineWidth = width * 2 / 3;
        int midY = canvas.getHeight() / 2;
        mPaint.setStrokeWidth(lineWidth);
        for (int i = 0; i < height.length; i++) {
            canvas.save();
            // h runs from midY/6 at factor 0 to midY/2 at factor 1. On a 120 px square canvas:
            // start 30, width 12, lineWidth 8, midY 60, so a bar spans 50..70 at rest and 30..90
            // at its peak, with bar x at 38, 50, 62, 74 and 86.
            float h = midY * (height[i] * 2 + 1) / 6;
            float x = start + width * i + lineWidth;
            // Bars use the paint argument. draw(Canvas) passes mPaint, so in that case they get
            // the white colour and stroke width set above.
            canvas.drawLine(x, midY - h, x, midY + h, paint);
            canvas.restore();
        }

    }

    public void setDrawBounds(int left, int top, int right, int bottom) {
        // A new Rect is made each time, so the shared empty rect is never changed.
        drawBounds = new Rect(left, top, right, bottom);
    }

}
