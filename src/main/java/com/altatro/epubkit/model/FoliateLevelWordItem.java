package com.altatro.epubkit.model;

import java.util.ArrayList;

/** A word of a level list that the reader found in the book, with its explanation. */
public class FoliateLevelWordItem {
    private String word;
    private String exp;
    private ArrayList<String> variations = new ArrayList<>();

    public String getWord() {
        return word;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }

    /** The word's other forms; the reader highlights these too. */
    public ArrayList<String> getVariations() {
        return variations;
    }
}
