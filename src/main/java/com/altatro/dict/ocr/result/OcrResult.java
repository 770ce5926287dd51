/*
 * Adds the recognised frame to ViewfinderResult, along with the milliseconds OcrEngine measured
 * from fetching the recognizer to getting the text, before any boxes were read.
 */
package com.altatro.dict.ocr.result;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.List;

/**
 * A frame's recognised text with the frame itself and the time recognition took.
 */
public class OcrResult extends ViewfinderResult {
    /**
     * The grey preview frame. OcrCleanup keeps it unrecycled until a newer result's frame replaces
     * it or the capture is reset.
     */
    private final Bitmap bitmap;
    private final long recognitionTimeRequired;

    public OcrResult(Bitmap bitmap, String text, int[] wordConfidences, int meanConfidence,
                     List<Rect> regionBoundingBoxes, List<Rect> textlineBoundingBoxes,
                     List<Rect> paragraphBoundingBoxes, List<Rect> wordBoundingBoxes,
                     List<Rect> stripBoundingBoxes, List<Rect> characterBoundingBoxes, long recognitionTimeRequired) {
        super(text, wordConfidences, meanConfidence, regionBoundingBoxes, textlineBoundingBoxes,
                paragraphBoundingBoxes, wordBoundingBoxes, stripBoundingBoxes, characterBoundingBoxes);
        this.bitmap = bitmap;
        this.recognitionTimeRequired = recognitionTimeRequired;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public long getRecognitionTimeRequired() {
        return recognitionTimeRequired;
    }
}
