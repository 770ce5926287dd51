/*
 * Compares VocabItem elements by word using the string comparator it is given, which sortByMode
 * supplies as case-insensitive order. A null word is compared as an empty string, so under
 * ascending order items without a word come first.
 */
package com.altatro.dict.vocab;

import com.altatro.dict.VocabItem;

import java.util.Comparator;

public final class VocabCandidateImportActivity$WordComparator<T> implements Comparator<T> {
    private final Comparator<String> keyComparator;

    public VocabCandidateImportActivity$WordComparator(Comparator<String> keyComparator) {
        this.keyComparator = keyComparator;
    }

    @Override
    public final int compare(T a, T b) {
        Comparator<String> comparator = this.keyComparator;
        String word = ((VocabItem) a).word();
        if (word == null) {
            word = "";
        }
        String word2 = ((VocabItem) b).word();
        if (word2 == null) {
            word2 = "";
        }
        return comparator.compare(word, word2);
    }
}
