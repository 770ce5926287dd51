/*
 * Paints one path, a rounded body plus a triangular arrow, behind its child, and pads the arrow's
 * side so the child stays inside the body. The arrow is arrowWidth wide along the edge and
 * arrowHeight deep. On the left or right it is centred vertically; at the bottom it starts at
 * arrowPosition or, when that is negative, is centred. Changing the direction resets the position
 * to centred and sets the padding again.
 */
package com.altatro.dict.ui.widget.bubble;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.FrameLayout;

/**
 * A rounded bubble around its child, with an arrow on one side that points at what the bubble explains.
 */
public class BubbleLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float arrowWidth;
    private final float arrowHeight;
    private float cornersRadius;
    /**
     * Negative means centred; only the bottom arrow uses this value.
     */
    private float arrowPosition = -1;
    private ArrowDirection arrowDirection = ArrowDirection.BOTTOM;

    public BubbleLayout(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        arrowWidth = 16 * density;
        arrowHeight = 8 * density;
        paint.setColor(Color.BLACK);
        // Without this the frame skips onDraw, and no bubble is painted.
        setWillNotDraw(false);
        // Starts with bottom padding, to match the default direction.
        updatePadding();
    }

    public void setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        invalidate();
    }

    public void setBubbleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setArrowDirection(ArrowDirection arrowDirection) {
        this.arrowDirection = arrowDirection;
        arrowPosition = -1;
        updatePadding();
        invalidate();
    }

    /** Where the arrow starts along the bottom, from the left edge. */
    public void setArrowPosition(float arrowPosition) {
        this.arrowPosition = arrowPosition;
        invalidate();
    }

    public float getArrowWidth() {
        return arrowWidth;
    }

    private void updatePadding() {
        // The arrow's depth, cut to whole pixels, goes on the arrow's side only. The other sides
        // get 0, which replaces any padding set before.
        int arrow = (int) arrowHeight;
        setPadding(arrowDirection == ArrowDirection.LEFT_CENTER ? arrow : 0, 0,
                arrowDirection == ArrowDirection.RIGHT_CENTER ? arrow : 0, arrowDirection == ArrowDirection.BOTTOM ? arrow : 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // The body is the view minus the padding, which leaves the arrow's depth free between the
        // body and the edge.
        RectF body = new RectF(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        path.reset();
        path.addRoundRect(body, cornersRadius, cornersRadius, Path.Direction.CW);
        switch (arrowDirection) {
            case LEFT_CENTER:
                path.moveTo(body.left, h / 2 - arrowWidth / 2);
                path.lineTo(0, h / 2);
                path.lineTo(body.left, h / 2 + arrowWidth / 2);
                break;
            case RIGHT_CENTER:
                path.moveTo(body.right, h / 2 - arrowWidth / 2);
                path.lineTo(w, h / 2);
                path.lineTo(body.right, h / 2 + arrowWidth / 2);
                break;
            default:
                // For example, width 300px at density 2: arrowWidth is 32, start is (300-32)/2 =
                // 134, and the tip sits at x 150 on the bottom edge.
                float start = arrowPosition >= 0 ? arrowPosition : (w - arrowWidth) / 2;
                path.moveTo(start, body.bottom);
                path.lineTo(start + arrowWidth / 2, h);
                path.lineTo(start + arrowWidth, body.bottom);
                break;
        }
        path.close();
        canvas.drawPath(path, paint);
        // Called after the bubble is painted, so the frame's own drawing lands on top of it; the
        // children are drawn later still.
        super.onDraw(canvas);
    }
}
