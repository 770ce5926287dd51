package com.altatro.dict.ocr.utils;

import android.graphics.Bitmap;

/**
 * Receives a picture from the camera or the crop view, or why there is none.
 */
public interface OcrCallback {
    void onSuccess(Bitmap bitmap);

    void onFailure(String msg);
}
