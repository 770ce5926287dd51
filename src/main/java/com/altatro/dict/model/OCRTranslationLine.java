/*
 * Holds one recognized text line with its translation, text size, bounding box string and word
 * entries. Native getters return Rect values for it.
 */
package com.altatro.dict.model;

import android.graphics.Rect;

import androidx.core.app.NativeUtil;

public class OCRTranslationLine {
    public String boundingBox;
    public String text;
    public String trans;
    public float textSize;
    public OCRTranslationWords[] words;

    Rect rect = null;
    private Rect lineRect;

    static {
        NativeUtil.classes3Ini0(1437);
    }

    public native Rect getLineRect();

    public native Rect getRect();
}
