/*
 * An ImageSpan that centers its drawable vertically on the middle of the text line instead of on
 * the baseline. getSize sets the line's font metrics around that middle and draw translates the
 * canvas to the same point. Both read the drawable's bounds, so the bounds must be set before
 * layout.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        Drawable drawable = getDrawable();
        canvas.save();

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();

        // Baseline plus descent minus half the font height gives the text middle, and half the
        // drawable height above that is the drawable top. With ascent -30, descent 10, drawable
        // height 20 and y 100: 100+10-20-10 = 80, so the image spans 80 to 100 around the middle
        // at 90.
        int transY = y + fm.descent - (fm.descent - fm.ascent) / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2;

        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {

        Drawable drawable = getDrawable();

        Rect rect = drawable.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();

            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;

            // Center the drawable on the middle of the text line
            int centerY = fmPaint.ascent + fontHeight / 2;
            int top = centerY - drHeight / 2;
            int bottom = centerY + drHeight / 2;

            // All four metrics are replaced by the drawable's extent around the text middle, so
            // the line height follows the drawable. With ascent -30, descent 10 and a drawable 60
            // tall, centerY is -10, top -40 and bottom 20.
            fm.ascent = top;
            fm.top = top;
            fm.bottom = bottom;
            fm.descent = bottom;

        }

        // The advance width reported is the right edge of the drawable bounds.
        return rect.right;
    }
}
