/*
 * A TextView that paints its own backdrop under the text: a vertical two-color gradient in a
 * rounded rectangle over the whole view, then a 1dp white outline inset from each edge. Colors
 * come from XML attributes when an attribute set is given, else from the field defaults. The
 * rectangles and shader are built on the first draw and reused after that.
 */
package com.altatro.dict.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

import com.altatro.dict.R;

import androidx.annotation.Nullable;

import app.strings.StringDecryptorHolder;

@SuppressLint("AppCompatCustomView")
public class CoverTextView extends TextView {
    /**
     * Built once in onDraw from the measured size at that moment, and reused on later frames.
     */
    RectF bgRect;
    Paint bgPaint = new Paint();
    Rect borderRect;
    Paint borderPaint = new Paint();
    /**
     * Set to 6dp in pixels on the first draw; used as the border inset and, halved, as the corner
     * radius.
     */
    int dp10 = 0;
    /**
     * These defaults stay only when the view is created without an attribute set; otherwise init
     * overwrites both.
     */
    int startColor = Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
    int endColor = Color.parseColor(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));

    public CoverTextView(Context context) {
        super(context);
        init(context, null);
    }

    public CoverTextView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet);
    }

    public CoverTextView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet);
    }

    /**
     * Adds 0.5 before the cast to round to nearest: 1dp at density 2.625 gives 3.125, so 3px.
     */
    public static int dip2px(Context context, double d) {
        return (int) ((d * context.getResources().getDisplayMetrics().density) + 0.5d);
    }

    void init(Context context, AttributeSet attributeSet) {
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.CoverTextView);
            // A missing attribute falls back to -1, which is opaque white as a color int.
            this.startColor = obtainStyledAttributes.getColor(R.styleable.CoverTextView_startColor, -1);
            this.endColor = obtainStyledAttributes.getColor(R.styleable.CoverTextView_endColor, -1);
            obtainStyledAttributes.recycle();
        }
        // This solid color is replaced by the gradient shader on the first draw.
        this.bgPaint.setColor(this.startColor);
        this.bgPaint.setAntiAlias(true);
        this.borderPaint.setColor(-1);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(dip2px(context, 1.0d));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.dp10 == 0) {
            this.dp10 = dip2px(getContext(), 6.0d);
        }
        if (this.bgRect == null) {
            this.bgRect = new RectF(0.0f, 0.0f, getMeasuredWidth(), getMeasuredHeight());
            // The gradient runs from top to bottom, startColor to endColor; MIRROR only matters
            // outside that span.
            this.bgPaint.setShader(new LinearGradient(0.0f, 0.0f, 0.0f, this.bgRect.bottom, this.startColor, this.endColor, Shader.TileMode.MIRROR));
        }
        RectF rect = this.bgRect;
        int corner = this.dp10;
        // At density 2, 6dp is 12px, so integer halving gives a 6px corner radius.
        canvas.drawRoundRect(rect, corner / 2, corner / 2, this.bgPaint);
        if (this.borderRect == null) {
            int inset = this.dp10;
            // Inset by the same value on each side: a 200x100px view at density 2 gives (12, 12,
            // 188, 88).
            this.borderRect = new Rect(inset, inset, getMeasuredWidth() - this.dp10, getMeasuredHeight() - this.dp10);
        }
        canvas.drawRect(this.borderRect, this.borderPaint);
        // The text is drawn last so it sits over the backdrop and border.
        super.onDraw(canvas);
    }
}
