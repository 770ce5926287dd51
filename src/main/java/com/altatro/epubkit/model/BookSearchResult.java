package com.altatro.epubkit.model;

import java.util.List;

/** What the reader script reports of a search: its progress, or a section's label and hits. */
public class BookSearchResult {
    private String label;
    private Double progress;
    private List<BookSearchMatch> subitems;

    public String getLabel() {
        return label;
    }

    public Double getProgress() {
        return progress;
    }

    public List<BookSearchMatch> getSubitems() {
        return subitems;
    }
}
