/*
 * Orders RecognizedText.Line objects by ascending bounding-box top, so a list sorted with it reads
 * from the top down. Example: tops 200 and 15 compare positive, putting the line at 15 first.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Rect;

import java.util.Comparator;

import ocr.text.model.RecognizedText;

import kotlin.comparisons.ComparisonsKt;

public final class TextSelectionHandleView$getAllLinesInRange$$inlined$sortedBy$1<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        Rect boundingBox = ((RecognizedText.Line) first).getBoundingBox();
        Integer firstTop = Integer.valueOf(boundingBox.top);
        Rect boundingBox2 = ((RecognizedText.Line) second).getBoundingBox();
        return ComparisonsKt.compareValues(firstTop, Integer.valueOf(boundingBox2.top));
    }
}
