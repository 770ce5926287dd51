/*
 * Draws its image clipped to a rounded rectangle the size of the view, with a round border in the
 * accent colour drawn on top while one is required.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image with rounded corners, framed in the theme's accent colour while a border is required (a selected item).
 */
public class RoundImageView extends AppCompatImageView {
    /**
     * Reused on every draw; both are rebuilt from the current size in onDraw.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private boolean requireBorder;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue accent = new TypedValue();
        // The accent colour is read once, from the theme of the given context; passing true
        // resolves references, so accent.data holds the final colour value.
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true);
        borderPaint.setColor(accent.data);
        borderPaint.setStyle(Paint.Style.STROKE);
        // The border is 2dp wide, for example 6px at density 3.
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    public void setRequireBorder(boolean requireBorder) {
        this.requireBorder = requireBorder;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Reset on every draw, because the border step below insets bounds in place.
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, radius, radius, Path.Direction.CW);
        canvas.save();
        // The clip covers only the image drawing; restore lifts it, so the border is not clipped.
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (requireBorder) {
            // A stroke is centred on its path, so insetting by half its width keeps the whole
            // stroke inside the view: a 6px stroke is inset 3px. A radius of 0 gives square
            // corners.
            float inset = borderPaint.getStrokeWidth() / 2;
            bounds.inset(inset, inset);
            canvas.drawRoundRect(bounds, radius, radius, borderPaint);
        }
    }
}
