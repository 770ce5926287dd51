package com.altatro.recite.model;

/**
 * The kinds of phrase hint a vocabulary collection can take, as ids and their names in the same order. Their
 * values are not in the sources, so both lists are empty.
 */
public final class WordHintLevel {

    private static final String[] PHRASE_HINT_TYPE_IDS = new String[0];
    private static final String[] PHRASE_HINT_TYPE_NAMES = new String[0];

    private WordHintLevel() {
    }

    public static String[] getPhraseHintTypeIds() {
        return PHRASE_HINT_TYPE_IDS.clone();
    }

    public static String[] getPhraseHintTypeNames() {
        return PHRASE_HINT_TYPE_NAMES.clone();
    }
}
