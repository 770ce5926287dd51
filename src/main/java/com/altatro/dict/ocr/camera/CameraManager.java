/*
 * Owns one android.hardware.Camera, which openDriver opens and closeDriver releases. The
 * previewing flag makes repeated startPreview or stopPreview calls do nothing. requestFrame hands
 * on one preview frame converted to grey and takePicture hands on one decoded JPEG, both through
 * OcrCallback. All public methods are synchronized on the manager.
 */
package com.altatro.dict.ocr.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.altatro.dict.AppResources;
import com.altatro.dict.ocr.utils.OcrCallback;

import java.io.IOException;

/**
 * Opens the back camera, shows its preview on a surface, and hands on preview frames and taken pictures.
 */
@SuppressWarnings("deprecation")
public class CameraManager {
    public Camera camera;
    private final Context context;
    /**
     * True after startPreview until stopPreview or a taken picture clears it.
     */
    private boolean previewing;

    public CameraManager(Context context) {
        this.context = context;
    }

    public synchronized void openDriver(SurfaceHolder holder) throws IOException {
        // An already open camera is kept and only pointed at the new surface holder.
        if (camera == null) {
            camera = Camera.open();
            if (camera == null) {
                throw new IOException("No back camera");
            }
        }
        camera.setPreviewDisplay(holder);
    }

    public synchronized void closeDriver() {
        if (camera != null) {
            // Stopping the preview first leaves previewing false for a camera opened later.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public synchronized void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public synchronized void stopPreview() {
        if (camera != null && previewing) {
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * The preview size in pixels, or null while the camera is closed.
     */
    public synchronized Point getPreviewSize() {
        if (camera == null) {
            return null;
        }
        Camera.Size size = camera.getParameters().getPreviewSize();
        return new Point(size.width, size.height);
    }

    /**
     * Hands the next preview frame on as a grey picture (the luminance of the NV21 frame).
     */
    public synchronized void requestFrame(final OcrCallback callback) {
        // With no running preview no frame could arrive, so the failure is reported at once on the
        // caller's thread.
        if (camera == null || !previewing) {
            callback.onFailure(context.getString(AppResources.StringRes.ocr_ui_toast_camera_fail));
            return;
        }
        camera.setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(byte[] data, Camera cam) {
                Camera.Size size = cam.getParameters().getPreviewSize();
                // NV21 puts the width*height luminance bytes first, so only those are read and the
                // chroma bytes after them are ignored.
                int[] pixels = new int[size.width * size.height];
                for (int i = 0; i < pixels.length; i++) {
                    int y = data[i] & 0xff;
                    // Each luminance byte is copied into R, G and B with full alpha: byte 0x80
                    // gives 0xFF808080, a mid grey.
                    pixels[i] = 0xff000000 | (y << 16) | (y << 8) | y;
                }
                callback.onSuccess(Bitmap.createBitmap(pixels, size.width, size.height, Bitmap.Config.ARGB_8888));
            }
        });
    }

    /**
     * Takes a picture; the preview stops with it.
     */
    public synchronized void takePicture(final Activity activity, final OcrCallback callback) {
        camera.takePicture(null, null, new Camera.PictureCallback() {
            @Override
            public void onPictureTaken(byte[] data, Camera cam) {
                // The camera stops its preview when it takes a picture, so the flag is cleared and
                // a later startPreview restarts it.
                previewing = false;
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap == null) {
                    callback.onFailure(activity.getString(AppResources.StringRes.ocr_ui_toast_camera_fail));
                } else {
                    callback.onSuccess(bitmap);
                }
            }
        });
    }
}
