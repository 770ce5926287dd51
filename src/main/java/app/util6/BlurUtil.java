/*
 * Blurs a bitmap with RenderScript's intrinsic blur and writes the result back into the same
 * bitmap it was given. It wraps the bitmap in an input allocation, blurs into a second allocation
 * of the same type, and then copies that into the bitmap.
 */
package app.util6;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * Blur Util Class
 */
public class BlurUtil {

    @TargetApi(18)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {

        // The output is the input, so the caller's bitmap is overwritten and the same reference is
        // returned.
        Bitmap outBitmap = bitmap;

        RenderScript rs = null;
        Allocation bmpAlloc = null;
        Allocation outAlloc = null;
        ScriptIntrinsicBlur blur = null;

        try {
            rs = RenderScript.create(context);
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            bmpAlloc = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            outAlloc = Allocation.createTyped(rs, bmpAlloc.getType());

            // The element must match the input allocation's four 8-bit channels per pixel for the
            // intrinsic to accept it.
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            blur.setInput(bmpAlloc);

            /// Set the blur radius
            blur.setRadius(radius);
            blur.forEach(outAlloc);
            outAlloc.copyTo(outBitmap);
        } finally {
            if (rs!=null)
                rs.destroy();

            if (bmpAlloc!=null)
                bmpAlloc.destroy();

            if (outAlloc!=null)
                outAlloc.destroy();

            if (blur!=null)
                blur.destroy();
        }

        return outBitmap;
    }
}
