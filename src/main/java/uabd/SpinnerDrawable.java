/*
 * Draws a bitmap centered on the canvas, over an optional backdrop bitmap centered at the same
 * point, and rotates only the main bitmap about that center while running. start and stop only
 * toggle the running flag, and setRotation only stores the angle. None of them calls
 * invalidateSelf, so the owning view must redraw for a new angle to show.
 */
package uabd;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public class SpinnerDrawable extends Drawable implements Animatable {
    private boolean running;
    private Bitmap backdropBitmap;

    private Bitmap bitmap;
    /**
     * Angle in degrees handed to Canvas.rotate, and used only while running.
     */
    int rotation = 0;

    public SpinnerDrawable(Context context, int resId) {
        this(context, resId, 0);
    }

    @Override
    public void draw(Canvas canvas) {
        if(!isVisible()) return;
        canvas.drawColor(Color.TRANSPARENT);

        // The center is half the clip's right and bottom edges, which is the middle when the clip
        // starts at 0. Example: a 200 by 100 clip gives center (100, 50), and a 40 by 40 bitmap is
        // drawn at (80, 30).
        Rect rect = canvas.getClipBounds();
        int x = rect.right/2;
        int y = rect.bottom/2;

        if(backdropBitmap != null){
            canvas.drawBitmap(backdropBitmap, x - backdropBitmap.getWidth()/2, y - backdropBitmap.getHeight()/2, null);
        }
        if (running) {
            // save and restore confine the rotation to this bitmap, so later drawing on the canvas
            // is not rotated.
            canvas.save();
            canvas.rotate((float) rotation, x, y);
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);
            canvas.restore();
        }else {
            canvas.drawBitmap(bitmap, x - bitmap.getWidth() / 2, y - bitmap.getHeight() / 2, null);
        }
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return 0;
    }

    @Override
    public void start() {
        running = true;
    }

    @Override
    public void stop() {
        running = false;
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    public void setRotation(int rotation){
        this.rotation = rotation;
    }

    /**
     * A backdrop id of 0 means no backdrop bitmap is decoded, and draw then skips it.
     */
    public SpinnerDrawable(Context context, int resId, int backdrop) {
        bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if(backdrop != 0) {
            backdropBitmap = BitmapFactory.decodeResource(context.getResources(), backdrop);
        }
    }
}
