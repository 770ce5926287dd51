package com.google.mlkit.vision.text.internal;

import errors.MlKitException;

import image.InputImage;

import text.TextResult;

/**
 * ʾ recognizes one image. ʾ and zzb may throw MlKitException, while ʽ declares no checked
 * exception.
 */
interface OooOo00 {
    TextResult ʾ(InputImage inputImage) throws MlKitException;

    void zzb() throws MlKitException;

    void ʽ();
}
