/*
 * Paints a two-color checkerboard by building one small texture of four square cells and repeating
 * it with a BitmapShader. Builder supplies the cell size and both colors; the constructor copies
 * them and builds the shader at once, so draw only fills with the prepared paint, and later
 * Builder changes never reach an existing drawable. setAlpha and setColorFilter act on that same
 * paint.
 */
package ui.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

public class CheckerboardDrawable extends Drawable {

    /**
     * Carries the repeating shader after buildShader; draw, setAlpha and setColorFilter all work
     * through this one paint.
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int size;
    private int firstColor;
    private int secondColor;

    public CheckerboardDrawable() {
        this(new Builder());
    }

    public CheckerboardDrawable(Builder mBuilder) {
        this.size = mBuilder.getSize();
        this.firstColor = mBuilder.getFirstColor();
        this.secondColor = mBuilder.getSecondColor();

        buildShader();
    }

    private void drawCell(Canvas canvas, Rect r, Paint paint, int offsetX, int offsetY) {
        // Moves r in place; with size 25 the four calls leave r at (0,0,25,25), (25,25,50,50),
        // (0,25,25,50) and (25,0,50,25).
        r.offset(offsetX, offsetY);
        canvas.drawRect(r, paint);
    }

    private void buildShader() {
        // The tile is two cells wide and high, 50 by 50 pixels at the default size 25; a size of
        // zero or less makes createBitmap throw, so construction fails.
        Bitmap texture = Bitmap.createBitmap(size * 2, size * 2, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(texture);
        Rect r = new Rect(0, 0, size, size);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStyle(Paint.Style.FILL);

        // offsets are cumulative: the first color fills the top-left and bottom-right cells
        p.setColor(firstColor);
        drawCell(canvas, r, p, 0, 0);
        drawCell(canvas, r, p, size, size);

        // the second color fills the bottom-left and top-right cells
        p.setColor(secondColor);
        drawCell(canvas, r, p, -size, 0);
        drawCell(canvas, r, p, size, -size);

        // REPEAT on both axes lays tiles edge to edge, and since each tile's edge cell meets the
        // opposite color, the pattern continues without seams.
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawPaint fills the whole current clip rather than getBounds(), so the covered area
        // depends on the caller's clipping, and tiles line up with the canvas origin.
        canvas.drawPaint(paint);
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
        // Returns OPAQUE in every state, whatever the colors or alpha.
        return PixelFormat.OPAQUE;
    }


    public static class Builder {
        /**
         * Defaults used by the no-argument constructor: 25-pixel cells, white first color and the
         * literal second color.
         */
        private int size = 25;
        private int firstColor = Color.WHITE;
        private int secondColor = 0xffcbcbcb;

        public Builder() {

        }

        public CheckerboardDrawable build(){
            return new CheckerboardDrawable(this);
        }

        public int getSize() {
            return this.size;
        }

        @IntRange
        public int getFirstColor() {
            return firstColor;
        }

        @IntRange
        public int getSecondColor() {
            return secondColor;
        }

        public Builder setSize(int size) {
            this.size = size;
            return this;
        }

        public Builder setFirstColor(@IntRange int firstColor) {
            this.firstColor = firstColor;
            return this;
        }

        public Builder setSecondColor(@IntRange int secondColor) {
            this.secondColor = secondColor;
            return this;
        }

    }
}
