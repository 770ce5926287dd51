package com.altatro.epubkit.model;

/** A word of a level list that the reader found in the book, with its explanation. */
public class FoliateLevelWordItem {
    private String word;
    private String exp;

    public String getWord() {
        return word;
    }

    public String getExp() {
        return exp;
    }
}
