package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import androidx.annotation.NonNull;

/**
 * A Blurring implementation using the RenderScript {@link ScriptIntrinsicBlur} script.
 */
@Deprecated
public class RenderScriptBlur implements BlurEngine {

    // The RenderScript associated with this blur effect
    private final RenderScript renderScript;

    // The actual script used to blur an image
    private final ScriptIntrinsicBlur blurScript;

    // Allocation that points to the resulting blurred byte matrix
    private Allocation outputAllocation;

    // Canvas 'paint' Helper
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    // Size of the bitmap the output allocation was created for
    private int cachedWidth = -1;
    /**
     * Starting at -1 means no real bitmap matches, so the first blur always creates
     * outputAllocation.
     */
    private int cachedHeight = -1;

    public RenderScriptBlur(@NonNull final Context context) {
        // Created once per engine and released only in destroy; the fields are final, so a
        // destroyed engine cannot be revived.
        this.renderScript = RenderScript.create(context);
        // Set the blurring script
        this.blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
    }

    /**
     * Check whether the given bitmap has the size the output allocation was created for.
     *
     * @param bitmap The target bitmap
     * @return A {@code boolean} value indicating if the given {@code bitmap} has the same size.
     */
    private boolean sizeMatches(@NonNull final Bitmap bitmap) {
        // Only the size is compared, so the output allocation is reused for any later bitmap with
        // the same width and height.
        return bitmap.getHeight() == cachedHeight
                && bitmap.getWidth() == cachedWidth;
    }

    @Override
    public final void destroy() {
        // After this call the script and context stay destroyed, so the engine must not blur
        // again.
        blurScript.destroy();
        renderScript.destroy();
        if (outputAllocation != null)
            outputAllocation.destroy();
    }

    @Override
    @NonNull
    public Bitmap.Config getConfig() {
        return Bitmap.Config.ARGB_8888;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void drawBlurred(@NonNull Canvas target, @NonNull final Bitmap blurredBitmap) {
        // Draws at the origin without scaling. The paint's bitmap filter flag smooths the result
        // when the canvas transform scales it.
        target.drawBitmap(blurredBitmap, 0F, 0F, paint);
    }

    @Override
    public Bitmap blur(@NonNull final Bitmap original, final float radius) {
        Allocation inputAllocation = null;
        try {
            // Attach the bitmap as the input of the script
            inputAllocation = Allocation.createFromBitmap(renderScript, original);

            // Reallocating only on a size change lets repeated blurs of same-sized bitmaps share
            // one output allocation.
            if (!sizeMatches(original)) {
                // Destroy previous allocation, if set
                if (outputAllocation != null) outputAllocation.destroy();

                // Allocate the output for blurring
                outputAllocation = Allocation.createTyped(renderScript, inputAllocation.getType());
                cachedWidth = original.getWidth();
                cachedHeight = original.getHeight();
            }

            // The radius is capped at 25
            blurScript.setRadius(Math.min(radius, 25F));
            blurScript.setInput(inputAllocation);
            // The branch above guarantees outputAllocation exists and matches this bitmap's size
            // before forEach writes into it.
            blurScript.forEach(outputAllocation);

            // Copy back to the original input bitmap provided (in place)
            outputAllocation.copyTo(original);
        } catch (Exception ignored) {
        } finally {
            // Release the input allocation
            if (inputAllocation != null) inputAllocation.destroy();
        }
        // Always returns the same bitmap object. If any step throws, it comes back possibly
        // without the blur applied.
        return original;
    }
}
