/*
 * An image crop screen that holds a source bitmap, its cropped result, a rotation, a scale and a
 * sample size. A CropView shows the image, and two ImageViews serve as confirm and cancel buttons.
 * Click bridges and onCreate forward to native methods. A static bitmap, reachable through the
 * static accessors and through the BitmapHolder Companion, is shared across instances. Keys and
 * request and result codes are public constants for callers that start the screen or read its
 * result.
 */
package com.altatro.dict.activity.dict;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.BaseDictActivity;
import com.altatro.dict.ui.widget.CropView;

import app.strings.StringDecryptorHolder;

public final class CropActivity extends BaseDictActivity implements u10b7.OooO0O0 {
    /**
     * Static, so every instance shares one bitmap, and it outlives any single activity until
     * setSharedBitmap replaces it.
     */
    private static Bitmap bitmap;
    /**
     * These are this screen's own values: request code 102 and result codes 0 and 1. Callers must
     * compare against these constants.
     */
    public static final int REQUEST_CODE = 102;
    public static final int RESULT_OK_CODE = 0;
    public static final int RESULT_CANCEL_CODE = 1;
    /**
     * Assigned in the static block, so both keys exist before any instance is created.
     */
    public static final String KEY_IMAGE_PATH;
    public static final String KEY_OUTPUT_PATH;
    public static final BitmapHolder Companion;
    
    private Bitmap sourceBitmap;
    
    private int rotation;
    
    private CropView cropView;
    
    private Bitmap croppedBitmap;
    
    private ImageView confirmButton;
    
    private ImageView cancelButton;
    
    private float scale;
    
    /**
     * Starts at 1, and onCreate or other native code may change it later.
     */
    private int sampleSize = 1;
    
    /**
     * Each activity instance creates its own helper.
     */
    private u10b7.OooOOO0 helper = new u10b7.OooOOO0();
    
    static {
        // The native class setup runs first, then both keys are assigned, then Companion is built.
        NativeUtil.classes3Ini0(791);
        KEY_IMAGE_PATH = StringDecryptorHolder.decrypt(new byte[]{}, new byte[]{});
        KEY_OUTPUT_PATH = StringDecryptorHolder.decrypt(new byte[]{},
                new byte[]{});
        Companion = new BitmapHolder();
    }
    
    public static void onConfirmClick(CropActivity activity, View view) {
        ˆʻ(activity, view);
    }
    
    public static void onCancelClick(CropActivity activity, View view) {
        ˆʼ(activity, view);
    }
    
    public static void onRotateClick(CropActivity activity, View view) {
        ʿﹶ(activity, view);
    }
    
    public static void onResetClick(CropActivity activity, View view) {
        ʿﹳ(activity, view);
    }
    
    /**
     * These give plain, unsynchronized access to the static bitmap field.
     */
    public static final Bitmap getSharedBitmap() {
        return bitmap;
    }
    
    public static final void setSharedBitmap(Bitmap value) {
        bitmap = value;
    }
    
    private final native Bitmap ʿᵔ();
    
    private final native void ʿᵢ();
    
    private final native void ʿⁱ();
    
    private static final native void ʿﹳ(CropActivity p0, View p1);
    
    private static final native void ʿﹶ(CropActivity p0, View p1);
    
    private final native void ʿﾞ();
    
    private static final native void ˆʻ(CropActivity p0, View p1);
    
    private static final native void ˆʼ(CropActivity p0, View p1);
    
    private final native void ˆʽ(Bitmap p0);
    
    /**
     * Returns a view of the requested class T for the given id, looked up through the
     * u10b7.OooO0OO argument.
     */
    @Override
    public final native <T extends View> T findViewByIdCached(u10b7.OooO0OO p0, int p1, Class<T> p2);
    
    @Override
    protected native void onCreate(Bundle p0);
    
    /**
     * The constructor is private, so Companion is its single instance, and its two natives read or
     * take a Bitmap.
     */
    public static final class BitmapHolder {
        static {
            NativeUtil.classes3Ini0(1380);
        }
        
        private BitmapHolder() {}
        
        public final native Bitmap ʻ();
        
        public final native void ʼ(Bitmap p0);
    }
}
