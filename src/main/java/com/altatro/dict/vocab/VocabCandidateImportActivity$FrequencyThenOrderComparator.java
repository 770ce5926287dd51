/*
 * Chains two comparisons: the wrapped comparator decides first, and only a tie falls through to
 * ascending order values. With frequency keys, two items of frequency 4 with orders 9 and 2 end up
 * as order 2, then order 9.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VocabCandidateImportActivity$FrequencyThenOrderComparator<T> implements Comparator<T> {
    final Comparator comparator;

    public VocabCandidateImportActivity$FrequencyThenOrderComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public final int compare(T a, T b) {
        int primaryCompare = this.comparator.compare(a, b);
        if (primaryCompare != 0) {
            return primaryCompare;
        }
        return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) a).order), Integer.valueOf(((VocabItem) b).order));
    }
}
