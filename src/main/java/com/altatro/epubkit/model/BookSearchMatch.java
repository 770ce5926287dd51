package com.altatro.epubkit.model;

/** A search hit in the book: where it stands (CFI) and its excerpt. */
public class BookSearchMatch {
    private String cfi;
    private SearchExcerpt excerpt;

    public String getCfi() {
        return cfi;
    }

    public SearchExcerpt getExcerpt() {
        return excerpt;
    }
}
