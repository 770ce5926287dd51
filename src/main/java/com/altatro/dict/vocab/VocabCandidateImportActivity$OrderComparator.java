/*
 * Orders VocabItem elements by ascending order value. sortByMode uses it for the vocab_type 1
 * group when sorting by frequency.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VocabCandidateImportActivity$OrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return ComparisonsKt.compareValues(Integer.valueOf(((VocabItem) a).order), Integer.valueOf(((VocabItem) b).order));
    }
}
