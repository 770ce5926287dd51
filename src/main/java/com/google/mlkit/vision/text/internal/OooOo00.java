/*
 * Declares ʾ, which turns an InputImage into Text, plus zzb and ʽ; ʾ and zzb may throw
 * MlKitException.
 */
package com.google.mlkit.vision.text.internal;

import com.google.mlkit.common.MlKitException;

import com.google.mlkit.vision.common.InputImage;

import com.google.mlkit.vision.text.Text;

interface OooOo00 {
    Text ʾ(InputImage inputImage) throws MlKitException;

    void zzb() throws MlKitException;

    void ʽ();
}
