/*
 * Packages OCR translation words for a CameraCaptureActivity as a Runnable. The constructor
 * captures the activity and the OCRTranslationWords, and the native run handles them whenever it
 * executes.
 */
package app.dict.callbacks;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.CameraCaptureActivity;
import com.altatro.dict.model.OCRTranslationWords;

public final class CameraOcrTask implements Runnable {
    public final CameraCaptureActivity activity;
    public final OCRTranslationWords words;

    static {
        NativeUtil.classes3Ini0(2632);
    }

    public CameraOcrTask(CameraCaptureActivity cameraCaptureActivity, OCRTranslationWords ocrTranslationWords) {
        this.activity = cameraCaptureActivity;
        // Stored as passed with no null check, so the native run sees exactly the caller's object.
        this.words = ocrTranslationWords;
    }

    @Override
    public final native void run();
}
