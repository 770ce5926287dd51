/*
 * While running, each draw works out the rings' phase from the time since start, draws them, and
 * then calls invalidateSelf to be drawn again, so the animation runs as a redraw loop until stop.
 * Once stopped, draw paints nothing.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Rings that spread out from the centre one after another and fade, while it runs (a recording in progress).
 */
public class MultipleRippleDrawable extends Drawable implements Animatable {
    private static final int RIPPLES = 3;
    private static final long PERIOD = 1500;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long startTime;
    private boolean running;

    public MultipleRippleDrawable(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        if (!running) return;
        float cx = getBounds().exactCenterX(), cy = getBounds().exactCenterY();
        float maxRadius = Math.min(getBounds().width(), getBounds().height()) / 2f;
        long elapsed = SystemClock.uptimeMillis() - startTime;
        // The base alpha is saved here and restored after the loop, so the fades don't compound
        // from one frame to the next.
        int alpha = paint.getAlpha();
        for (int i = 0; i < RIPPLES; i++) {
            // The rings are PERIOD / RIPPLES = 500 ms apart. At elapsed 1000, ring 0 is at
            // 1000/1500 ≈ 0.67, ring 1 at 1500 % 1500 = 0 and ring 2 at 2000 % 1500 = 500, which
            // is 0.33; the radius grows and the alpha falls as the progress rises.
            float progress = ((elapsed + i * PERIOD / RIPPLES) % PERIOD) / (float) PERIOD;
            paint.setAlpha((int) (alpha * (1 - progress)));
            canvas.drawCircle(cx, cy, maxRadius * progress, paint);
        }
        paint.setAlpha(alpha);
        // Asks for the next frame, which keeps the loop going for as long as a Callback is
        // attached to redraw the drawable.
        invalidateSelf();
    }

    @Override
    public void start() {
        startTime = SystemClock.uptimeMillis();
        running = true;
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
