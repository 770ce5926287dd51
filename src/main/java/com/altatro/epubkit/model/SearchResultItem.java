package com.altatro.epubkit.model;

/** A row of the search results: a section label, or a hit. */
public class SearchResultItem {
    private final String label;
    private final BookSearchMatch match;

    public SearchResultItem(String label, BookSearchMatch match) {
        this.label = label;
        this.match = match;
    }

    public String getLabel() {
        return label;
    }

    public BookSearchMatch getMatch() {
        return match;
    }
}
