/*
 * Carries one of three kinds given by the int passed in; only the result kind is named and tested
 * here.
 */
package com.altatro.epubkit.model.event;

import com.altatro.epubkit.model.BookSearchResult;

/** A search between the search screen and the open reader: a query (1), a result (2) or a stop (3). */
public class SearchEvent {
    public static final int TYPE_RESULT = 2;

    private final int type;
    /**
     * Both payload fields are mutable and stay null until they are set after construction.
     */
    private String searchText;
    private BookSearchResult searchResult;

    public SearchEvent(int type) {
        this.type = type;
    }

    public int getEventType() {
        return type;
    }

    /**
     * True only for type 2; queries and stops both give false.
     */
    public boolean isSearchResult() {
        return type == TYPE_RESULT;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public BookSearchResult getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(BookSearchResult searchResult) {
        this.searchResult = searchResult;
    }
}
