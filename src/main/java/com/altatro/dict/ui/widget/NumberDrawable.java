/*
 * Drawable that draws an integer as text in one color and size, centered in the canvas. The
 * centered position is computed on the first draw and cached. Alpha and color filter go to the
 * shared Paint.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import decoder.ByteStrings;

import androidx.annotation.IntRange;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class NumberDrawable extends Drawable {

    /**
     * Public, so callers can restyle the text after construction.
     */
    public final Paint paint = new Paint();
    private float startX;
    private float startY;
    public final String Number;

    public NumberDrawable(int color,  int number, int textSize) {
        super();
        paint.setColor(color);
        paint.setTextSize(textSize);
        Number =String.valueOf(number);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // startX stays 0 until the first draw, so the position is computed once from that canvas;
        // later size changes are not picked up.
        if (startX == 0) {

            final float measureText = paint.measureText(Number);
         // E.g. width 100 and text width 30 give startX 35.
         startX = canvas.getWidth()/2 - measureText/2;

            Paint.FontMetrics fontMetricsInt = paint.getFontMetrics();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            canvas.getHeight();
            ByteStrings.decode(new byte[]{}, new byte[]{});
            float bottom = fontMetricsInt.bottom;
            ByteStrings.decode(new byte[]{}, new byte[]{});
            ByteStrings.decode(new byte[]{}, new byte[]{});
            // baseline that centers the text vertically
            float dy = canvas.getHeight()/2 + (fontMetricsInt.bottom - fontMetricsInt.top)/2 - fontMetricsInt.descent;
            // E.g. height 100, top -40, bottom 10, descent 8: 50 + 25 - 8 = 67.
            startY = dy;
        }
        canvas.drawText(Number, startX, startY, paint);
    }

    @Override
    public void setAlpha( @IntRange(from = 0, to = 255) int alpha) {
        paint. setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because only the glyphs are painted and the rest stays
        // transparent.
        return PixelFormat.TRANSLUCENT;
    }
}
