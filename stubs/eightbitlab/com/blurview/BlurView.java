// Stand-in for BlurView (eightbitlab; its members' names shortened in the app's build), which no registry serves:
// a layout that draws, behind its children, the part of its BlurTarget that lies under it, scaled down and blurred.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Draws behind its children a blurred copy of the part of its BlurTarget that lies under it. draw
 * copies the target into a bitmap scale times smaller, shifted by the gap between the two views'
 * screen positions, then blurs that copy and stretches it back before the children are drawn. The
 * capturing flag stops the view from drawing itself again when the target's draw reaches it.
 */
public class BlurView extends FrameLayout {
    /**
     * The blur is a box of 3 pixels on each side in the scaled-down copy and cannot be changed,
     * whereas the library blurs with a Gaussian whose radius the app sets.
     */
    private static final int RADIUS = 3;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] location = new int[2];
    private final int[] targetLocation = new int[2];
    private final ViewTreeObserver.OnPreDrawListener redraw = () -> {
        invalidate();
        return true;
    };
    private BlurTarget target;
    private Drawable placeholder;
    private boolean keepAlpha;
    private boolean enabled = true;
    private boolean autoUpdate = true;
    private boolean capturing;
    private float scale = 8f;
    private Bitmap bitmap;

    public BlurView(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    /** Blurs that target's content from now on. */
    public BlurView ˊ(BlurTarget target) {
        this.target = target;
        ʿ(autoUpdate);
        invalidate();
        return this;
    }

    /** Drawn first, under the target's content. */
    public BlurView setPlaceholder(Drawable placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    public BlurView setKeepAlpha(boolean keepAlpha) {
        this.keepAlpha = keepAlpha;
        return this;
    }

    /** How many times smaller the blurred copy is than the view. */
    public BlurView setScale(float scale) {
        this.scale = Math.max(1f, scale);
        return this;
    }

    /** Turns the blur on or off. */
    public void ˆ(boolean enabled) {
        this.enabled = enabled;
        invalidate();
    }

    /** Whether the blur follows each redraw of the target. */
    public void ʿ(boolean autoUpdate) {
        this.autoUpdate = autoUpdate;
        if (target != null) {
            target.getViewTreeObserver().removeOnPreDrawListener(redraw);
            if (autoUpdate) {
                target.getViewTreeObserver().addOnPreDrawListener(redraw);
            }
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (capturing) {
            return;
        }
        if (enabled && target != null && getWidth() > 0 && getHeight() > 0) {
            int width = Math.max(1, (int) (getWidth() / scale));
            int height = Math.max(1, (int) (getHeight() / scale));
            if (bitmap == null || bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            bitmap.eraseColor(keepAlpha ? Color.TRANSPARENT : Color.BLACK);
            Canvas capture = new Canvas(bitmap);
            capture.scale(1f / scale, 1f / scale);
            getLocationOnScreen(location);
            target.getLocationOnScreen(targetLocation);
            capture.translate(targetLocation[0] - location[0], targetLocation[1] - location[1]);
            if (placeholder != null) {
                placeholder.setBounds(0, 0, target.getWidth(), target.getHeight());
                placeholder.draw(capture);
            }
            capturing = true;
            try {
                target.draw(capture);
            } finally {
                capturing = false;
            }
            blur(bitmap);
            canvas.save();
            canvas.scale(scale, scale);
            canvas.drawBitmap(bitmap, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    /** A box blur, once along the rows and once down the columns. */
    private static void blur(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        pass(pixels, out, width, height, 1, width);
        pass(out, pixels, height, width, width, 1);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static void pass(int[] in, int[] out, int length, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            for (int i = 0; i < length; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(length - 1, i + RADIUS); k++, n++) {
                    int c = in[start + k * step];
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                }
                out[start + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
