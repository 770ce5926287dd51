/*
 * Draws a half-transparent rounded border around the view, stroked with a sweep gradient centred
 * on the view. The corner radius comes from the display's top-left rounded corner on Android 12
 * (API S) and later, or 16dp otherwise. It is cached in corner, so later draws reuse it. Each
 * onDraw rebuilds the shader for the current size and insets the stroke so its outer edge follows
 * that radius.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.os.Build;
import android.util.AttributeSet;
import android.view.RoundedCorner;
import android.view.View;
import android.view.WindowManager;

import com.altatro.utils.EuUtil;

import app.strings.StringDecryptorHolder;

public final class StaticBlurGradientBorderView extends View {

    /**
     * Stroke thickness, used both for the paint and for insetting the drawn rectangle.
     */
    private final float rectWidth = EuUtil.dp2px(3.0);
    /**
     * -1 means the radius has not been computed yet; the first call to getSystemScreenCorner
     * replaces it.
     */
    private float corner = -1f;

    /**
     * Every color has alpha 128, and each one pairs with the entry of positions at the same index.
     */
    private final int[] colors = {
            Color.argb(128, 188, 130, 243),
            Color.argb(128, 245, 185, 234),
            Color.argb(128, 141, 153, 255),
            Color.argb(128, 170, 110, 238),
            Color.argb(128, 255, 103, 120),
            Color.argb(128, 255, 186, 113),
            Color.argb(128, 198, 134, 255),
    };

    /**
     * Fractions of one turn of the sweep, ascending; the arc before 0.17 takes the first color and
     * the arc after 0.92 takes the last.
     */
    private final float[] positions = {
            0.17f, 0.24f, 0.35f, 0.58f, 0.7f, 0.81f, 0.92f
    };

    /**
     * Both shorter constructors chain here, so the stroke paint is always set up whichever one
     * inflation uses.
     */
    public StaticBlurGradientBorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(rectWidth);
    }

    public StaticBlurGradientBorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StaticBlurGradientBorderView(Context context) {
        this(context, null);
    }

    private float getSystemScreenCorner() {
        if (corner == -1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                WindowManager windowManager = (WindowManager) getContext()
                        .getSystemService(StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{}));
                RoundedCorner roundedCorner = windowManager.getMaximumWindowMetrics().getWindowInsets()
                        .getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
                // getRoundedCorner returns null when the display reports no rounded corner at that
                // position, so the 16dp fallback covers that case too.
                corner = roundedCorner != null ? roundedCorner.getRadius() : EuUtil.dp2px(16.0);
            } else {
                corner = EuUtil.dp2px(16.0);
            }
        }

        return corner;
    }

    private final Paint borderPaint;

    @Override
    protected void onDraw(Canvas canvas) {
        float corners = getSystemScreenCorner();

        // Created on every draw so the centre follows the current width and height.
        SweepGradient sweepGradient = new SweepGradient(getWidth() / 2f, getHeight() / 2f,
                colors, positions);
        borderPaint.setShader(sweepGradient);

        // 调整矩形边界以包含描边宽度的一半，确保描边完全显示
        RectF rect = new RectF(rectWidth / 2, rectWidth / 2,
                getWidth() - rectWidth / 2, getHeight() - rectWidth / 2);
        // Shrinking the radius by half the stroke keeps the outer edge on the corner curve: with
        // corner 48 and rectWidth 9, the path radius is 43.5 and the stroke reaches out to 48.
        canvas.drawRoundRect(rect, corners - rectWidth / 2, corners - rectWidth / 2, borderPaint);
    }
}
