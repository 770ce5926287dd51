package com.google.mlkit.vision.text.internal;

import java.util.Comparator;
import java.util.Map;

/**
 * Orders language counts (map entries of language to Integer count) by count, so that
 * Collections.max in OooOOOO picks the most frequent language of a block.
 */
final class OooOO0O implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ((Integer) ((Map.Entry) first).getValue()).compareTo((Integer) ((Map.Entry) second).getValue());
    }
}
