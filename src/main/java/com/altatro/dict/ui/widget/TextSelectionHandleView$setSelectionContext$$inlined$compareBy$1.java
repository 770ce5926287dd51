/*
 * Orders lines by the top of their bounding boxes, ascending, counting a missing box as top 0.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import ocr.text.model.RecognizedText;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$setSelectionContext$$inlined$compareBy$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        // A line without a bounding box uses this value instead of its top
        Comparable defaultTop = 0;
        Rect boundingBox = ((RecognizedText.Line) first).getBoundingBox();
        Comparable firstTop = boundingBox != null ? Integer.valueOf(boundingBox.top) : defaultTop;
        Rect boundingBox2 = ((RecognizedText.Line) second).getBoundingBox();
        // Example: a boxless line and two lines with top 30 sort with the boxless one first, while
        // the two at 30 compare as 0.
        return ComparisonsKt.compareValues(firstTop, boundingBox2 != null ? Integer.valueOf(boundingBox2.top) : defaultTop);
    }
}
