/*
 * A Runnable that captures a WordResultCallback, OCRTranslationWords, a list and a flag at
 * construction. Its native run therefore works on exactly those values whenever it executes.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;

import com.altatro.dict.model.OCRTranslationWords;

import java.util.ArrayList;

public final class OcrTranslationSaveTask implements Runnable {
    public final WordResultCallback callback;
    public final OCRTranslationWords words;
    /**
     * A raw ArrayList, so no element type is enforced on its contents.
     */
    public final ArrayList list;
    public final boolean flag;

    static {
        NativeUtil.classes3Ini0(2113);
    }

    public OcrTranslationSaveTask(WordResultCallback wordResultCallback, OCRTranslationWords ocrTranslationWords, ArrayList arrayList, boolean flag) {
        this.callback = wordResultCallback;
        this.words = ocrTranslationWords;
        this.list = arrayList;
        this.flag = flag;
    }

    @Override
    public final native void run();
}
