package com.altatro.dict.util;

/**
 * Told when the explanation page's in-page search opens (1) or closes (0), and, by the search list, which row the
 * previous/next navigation starts from.
 */
public interface NavigationListener {
    void onSearchStateChanged(int state);

    void setSelection(int position);
}
