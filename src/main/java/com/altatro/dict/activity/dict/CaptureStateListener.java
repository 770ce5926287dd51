/*
 * Extends ImageCapture.OnImageCapturedCallback for one CameraCaptureActivity and keeps that
 * activity for its two native overrides, one taking an ImageProxy and one an
 * ImageCaptureException.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import camerax.ImageCapture;
import camerax.ImageCaptureException;
import camerax.ImageProxy;

final class CaptureStateListener extends ImageCapture.OnImageCapturedCallback {
    private final CameraCaptureActivity activity;

    static {
        // Runs once when the class loads, before any instance exists.
        NativeUtil.classes2Ini0(89);
    }

    CaptureStateListener(final CameraCaptureActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void ʻ(ImageProxy image);

    @Override
    public native void ʼ(ImageCaptureException exception);
}
