package com.altatro.dict.util;

/**
 * The pager of the old search screen (DictionarySearchPadFragment): its search list (page 0) and entry page (page 1)
 * turn it to a page, e.g. the search list to page 0 when the search text changes.
 */
public interface NavigationListener {
    void switchToPage(int index);

    int getCurrentPage();
}
