/*
 * Orders VocabItem elements by ascending frequency, with any zero or negative frequency replaced
 * by Integer.MAX_VALUE before comparing. sortByMode wraps it in FrequencyThenOrderComparator so
 * that equal keys fall back to order.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VocabCandidateImportActivity$FrequencyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        // Items without a positive frequency sort last.
        Integer fallback = Integer.MAX_VALUE;
        int frequency = ((VocabItem) a).frequency;
        Integer first = frequency > 0 ? Integer.valueOf(frequency) : fallback;
        int frequency2 = ((VocabItem) b).frequency;
        // Example: frequencies 3 and 0 become keys 3 and MAX_VALUE, so the first item sorts ahead.
        // Two non-positive frequencies compare as equal.
        return ComparisonsKt.compareValues(first, frequency2 > 0 ? Integer.valueOf(frequency2) : fallback);
    }
}
