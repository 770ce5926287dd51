/*
 * framingRect is the one shared box: updateFramingRect recomputes it from the view size and
 * topOffset, onDraw paints four dim bands around it plus its outline, and getScanRect maps it into
 * image pixels. It is rebuilt on each size change and on setTopOffset, so it is empty until the
 * view has a size. The focus pulse only changes framePaint's alpha, so the mask and the box's
 * place stay fixed.
 */
package com.altatro.dict.camera;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

/**
 * The box over the camera preview in which a word is scanned: the preview outside it is dimmed, and its frame
 * pulses while the camera focuses. getScanRect gives the box in the coordinates of a camera image.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect framingRect = new Rect();
    private int topOffset;
    private ValueAnimator focusAnimator;

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Half-transparent black in ARGB, so the preview still shows through the dimmed area.
        maskPaint.setColor(0x80000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        // A two-dp outline, converted to screen pixels by the display density.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /**
     * Moves the box down by offset, below a bar laid over the preview.
     */
    public void setTopOffset(int offset) {
        topOffset = offset;
        updateFramingRect();
        invalidate();
    }

    /**
     * Returns the live rect, not a copy; a caller that changes it moves the drawn box until the
     * next recompute.
     */
    public Rect getmFramingRect() {
        return framingRect;
    }

    public void startFocusAnimation() {
        // Cancels any running pulse first so only one animator ever writes framePaint's alpha.
        stopFocusAnimation();
        // Alpha falls from opaque 255 to 80 and, with REVERSE and INFINITE repeat, climbs back,
        // 400 ms each way, until stopFocusAnimation cancels it.
        focusAnimator = ValueAnimator.ofInt(255, 80);
        focusAnimator.setDuration(400);
        focusAnimator.setRepeatMode(ValueAnimator.REVERSE);
        focusAnimator.setRepeatCount(ValueAnimator.INFINITE);
        focusAnimator.addUpdateListener(animation -> {
            framePaint.setAlpha((int) animation.getAnimatedValue());
            invalidate();
        });
        focusAnimator.start();
    }

    public void stopFocusAnimation() {
        if (focusAnimator != null) {
            focusAnimator.cancel();
            focusAnimator = null;
        }
        // Restores full opacity, since cancelling leaves the alpha wherever the pulse stopped.
        framePaint.setAlpha(255);
        invalidate();
    }

    /**
     * The box in an image of width x height (the crop of a camera frame starting at left, top) that shows this view
     * filled and centred, turned by rotationDegrees.
     */
    public Rect getScanRect(int width, int height, int left, int top, int rotationDegrees) {
        // Turned by 90 or 270 degrees, the image shows on screen with its width and height
        // swapped.
        boolean turned = rotationDegrees % 180 != 0;
        int shownWidth = turned ? height : width;
        int shownHeight = turned ? width : height;
        // The image is scaled to fill the view (centre-crop), so the larger ratio wins and the
        // overflow is cut off equally on both sides, giving dx and dy in view pixels.
        float scale = Math.max(getWidth() / (float) shownWidth, getHeight() / (float) shownHeight);
        float dx = (shownWidth * scale - getWidth()) / 2;
        float dy = (shownHeight * scale - getHeight()) / 2;
        // x1..y2 is the box in pixels of the image as shown, before undoing the rotation.
        int x1 = (int) ((framingRect.left + dx) / scale), y1 = (int) ((framingRect.top + dy) / scale);
        int x2 = (int) ((framingRect.right + dx) / scale), y2 = (int) ((framingRect.bottom + dy) / scale);
        Rect rect;
        // Worked case: view 1080x1920, box (108, 532, 972, 748), image 640x480 at 90 degrees:
        // shown 480x640, scale max(2.25, 3) = 3, dx 180, dy 0, giving x 96..384, y 177..249, and
        // the 90 branch maps that to (177, 96, 249, 384).
        switch (rotationDegrees) {
            case 90:
                rect = new Rect(y1, height - x2, y2, height - x1);
                break;
            case 180:
                rect = new Rect(width - x2, height - y2, width - x1, height - y1);
                break;
            case 270:
                rect = new Rect(width - y2, x1, width - y1, x2);
                break;
            // 0 keeps the box as computed.
            default:
                rect = new Rect(x1, y1, x2, y2);
        }
        // Clips the box to the image, since the crop can reach past its edges; when they don't
        // overlap at all, intersect returns false and leaves rect as it was.
        rect.intersect(0, 0, width, height);
        // Shifts from crop coordinates into the full camera frame.
        rect.offset(left, top);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The box depends on the view size, so it is rebuilt whenever layout changes that size.
        updateFramingRect();
    }

    private void updateFramingRect() {
        // The box is 4/5 of the width and a quarter as tall, centred across, with its middle a
        // third of the way down the space below topOffset; e.g. 1080x1920 with offset 0 gives
        // 864x216 at (108, 532).
        int boxWidth = getWidth() * 4 / 5;
        int boxHeight = boxWidth / 4;
        int boxLeft = (getWidth() - boxWidth) / 2;
        int boxTop = topOffset + (getHeight() - topOffset) / 3 - boxHeight / 2;
        framingRect.set(boxLeft, boxTop, boxLeft + boxWidth, boxTop + boxHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four bands cover everything but the box: full-width above and below it, and side strips
        // only at its height, so no pixel is dimmed twice.
        canvas.drawRect(0, 0, getWidth(), framingRect.top, maskPaint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom, maskPaint);
        canvas.drawRect(framingRect.right, framingRect.top, getWidth(), framingRect.bottom, maskPaint);
        canvas.drawRect(0, framingRect.bottom, getWidth(), getHeight(), maskPaint);
        canvas.drawRect(framingRect, framePaint);
    }
}
