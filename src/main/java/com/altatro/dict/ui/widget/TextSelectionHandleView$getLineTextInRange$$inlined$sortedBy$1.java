/*
 * Orders RecognizedText.Element2 items left to right by the left edge of their bounding boxes,
 * treating a missing box as left 0.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import ocr.text.model.RecognizedText;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$getLineTextInRange$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // An element without a bounding box sorts as left 0
        Rect boundingBox = ((RecognizedText.Element2) first).getBoundingBox();
        // Example: an element with no box and one with left 15 compare as 0 against 15, so the
        // boxless element comes first.
        Integer firstLeft = Integer.valueOf(boundingBox != null ? boundingBox.left : 0);
        Rect boundingBox2 = ((RecognizedText.Element2) second).getBoundingBox();
        return ComparisonsKt.compareValues(firstLeft, Integer.valueOf(boundingBox2 != null ? boundingBox2.left : 0));
    }
}
