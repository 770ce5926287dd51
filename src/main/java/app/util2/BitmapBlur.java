/*
 * Produces a blurred, downscaled copy of a bitmap, or of a view's current drawing, with
 * RenderScript's ScriptIntrinsicBlur. blurWithScale sets the static scale that the next blur call
 * reads and then resets to the default. blurView first renders the view into a new ARGB_8888
 * bitmap.
 */
package app.util2;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class BitmapBlur {
	private static final float DEFAULT_SCALE = 0.4f;//模糊比例
	private static float scale = DEFAULT_SCALE;
    private static final float BLUR_RADIUS = 15f;//模糊半径

    // 图片模糊方法 采用RenderScript实现
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public static Bitmap blur(Context context, Bitmap image) {
    	try {
    		// The result is smaller than the input: a 1000 by 500 bitmap at the default 0.4
    		// becomes 400 by 200 before blurring.
    		int width = Math.round(image.getWidth() * scale);
        	int height = Math.round(image.getHeight() * scale);
        	// Resetting here makes a custom scale apply to this one call only.
        	scale = DEFAULT_SCALE;
	        // A zero height, for example from a very small scale, returns the original image
	        // untouched.
	        if (height <= 0)
				return image;
	
	        Bitmap inputBitmap = Bitmap.createScaledBitmap(image, width, height, false);
	        Bitmap outputBitmap = Bitmap.createBitmap(inputBitmap);
	        // 出错时返回已创建的输出图
	        image = outputBitmap;
	
	        RenderScript rs = RenderScript.create(context);
	        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs,  Element.U8_4(rs));
	
	        Allocation tmpIn = Allocation.createFromBitmap(rs, inputBitmap);
	        Allocation tmpOut = Allocation.createFromBitmap(rs, outputBitmap);
	
	        blur.setRadius(BLUR_RADIUS);
	        blur.setInput(tmpIn);
	        blur.forEach(tmpOut);
	
	        tmpOut.copyTo(outputBitmap);
	
	        tmpIn.destroy();
	        tmpOut.destroy();
	        blur.destroy();
	        rs.destroy();
	
	        return outputBitmap;
    	} catch (Exception e) {
    		return image;
    	}
    }

    public static Bitmap blurWithScale(Context context, Bitmap image, float s) {
    	scale = s;
    	return blur(context, image);
    }
    
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
	public static Bitmap blurView(View v) {
    	return blur(v.getContext(), captureView(v));
    }
    
    /**
     * Bitmap.createBitmap throws for a zero width or height, so the view must already be laid out.
     */
    private static Bitmap captureView(View v) {
        Bitmap screenshot;
        screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(screenshot);
        v.draw(c);
        return screenshot;
    }
}
