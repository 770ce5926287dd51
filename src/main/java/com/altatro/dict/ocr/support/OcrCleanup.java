package com.altatro.dict.ocr.support;

import android.graphics.Bitmap;

/**
 * Holds the preview frame of the last recognition result and frees it when a newer one comes or the capture is
 * reset.
 */
public final class OcrCleanup {
    private static Bitmap lastFrame;

    private OcrCleanup() {
    }

    public static synchronized void keep(Bitmap frame) {
        if (lastFrame != null && lastFrame != frame) {
            lastFrame.recycle();
        }
        lastFrame = frame;
    }

    public static synchronized void reset() {
        keep(null);
    }
}
