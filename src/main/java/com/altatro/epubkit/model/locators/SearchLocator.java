package com.altatro.epubkit.model.locators;

import search.SearchResult;

/** A search hit with the text shown for it (before, hit and after joined) and its row kind. */
public final class SearchLocator {
    private final SearchResult result;
    private final String text;
    private final SearchItemType type;

    public SearchLocator(SearchResult result, String text, SearchItemType type) {
        this.result = result;
        this.text = text;
        this.type = type;
    }

    public String getText() {
        return text;
    }
}
