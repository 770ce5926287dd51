/*
 * Paints a hue wheel that fills the largest circle fitting the current bounds. Each draw call
 * builds a sweep gradient running through six hues back to red and fills a circle with it. It then
 * draws a radial gradient from opaque white at the center to transparent white at the rim on top,
 * so the center fades to white. draw does not call super.draw, so the bitmap given to the
 * constructor is not painted by this method. setAlpha and setColorFilter reach only the sweep
 * paint, so the white overlay keeps its own alpha and colors.
 */
package colorwheel;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Class that renders a custom colors wheel.
 */
public class ColorWheelDrawable extends BitmapDrawable {
    private final Paint sweepPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint radialPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorWheelDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {

        int w = getBounds().width();
        int h = getBounds().height();
        
        float x = w * 0.5f;
        float y = h * 0.5f;
        // Half the shorter side keeps the circle inside the bounds; for example, 200x100 bounds
        // give center (100, 50) and radius 50.
        float radius = Math.min(w, h) * 0.5f;

        int[] colors = new int[7];
        colors[0] = 0xFFFF0000;
        colors[1] = 0xFFFF00FF;
        colors[2] = 0xFF0000FF;
        colors[3] = 0xFF00FFFF;
        colors[4] = 0xFF00FF00;
        colors[5] = 0xFFFFFF00;
        colors[6] = 0xFFFF0000;

        // The stops sit about one sixth apart. Red appears at both ends so the last segment blends
        // back into the first where the sweep closes.
        float[] scales = new float[7];
        scales[0] = 0.000f;
        scales[1] = 0.166f;
        scales[2] = 0.333f;
        scales[3] = 0.499f;
        scales[4] = 0.666f;
        scales[5] = 0.833f;
        scales[6] = 0.999f;

        final SweepGradient sweepShader = new SweepGradient(x, y, colors, scales);
        sweepPaint.setShader(sweepShader);

        // CLAMP holds the transparent rim color beyond the radius. Because this circle is drawn
        // second, it lies over the hues.
        RadialGradient radialShader = new RadialGradient(x, y, radius, 0xFFFFFFFF, 0x00FFFFFF, Shader.TileMode.CLAMP);
        radialPaint.setShader(radialShader);

        // Draw colors wheel to canvas:
        canvas.drawCircle(x, y, radius, sweepPaint);
        canvas.drawCircle(x, y, radius, radialPaint);
    }

    @Override
    public int getOpacity() {
        // Pixels outside the circle and the faded overlay are not opaque, so the drawable reports
        // itself as translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void setAlpha(int alpha) {
        sweepPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        sweepPaint.setColorFilter(colorFilter);
    }
}
