package com.altatro.epubkit.model.locators;

/** The kind of a row of the book search results. */
public enum SearchItemType {
    SEARCH_RESULT_ITEM
}
