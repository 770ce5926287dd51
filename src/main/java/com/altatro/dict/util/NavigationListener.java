package com.altatro.dict.util;

/** Told when the explanation page's in-page search opens (1) or closes (0). */
public interface NavigationListener {
    void onSearchStateChanged(int state);
}
