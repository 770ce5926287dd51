/*
 * Orders RecognizedText.Element2 items by the left of their bounding boxes, ascending, counting a
 * missing box as left 0.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import ocr.text.model.RecognizedText;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$2<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // An element without a bounding box uses this value instead of its left
        Comparable defaultLeft = 0;
        Rect boundingBox = ((RecognizedText.Element2) first).getBoundingBox();
        Comparable firstLeft = boundingBox != null ? Integer.valueOf(boundingBox.left) : defaultLeft;
        Rect boundingBox2 = ((RecognizedText.Element2) second).getBoundingBox();
        // Example: lefts 12, a missing box and 5 sort as the boxless element first, then 5, then
        // 12.
        return ComparisonsKt.compareValues(firstLeft, boundingBox2 != null ? Integer.valueOf(boundingBox2.left) : defaultLeft);
    }
}
