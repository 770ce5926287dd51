package com.altatro.dict.activity.dict;

import com.altatro.dict.util.NavigationListener;

/**
 * The two-page host of the old main screen's content page: page 0 is the list, page 1 the content.
 * The content page turns it through switchToPage.
 */
interface ContentListener extends NavigationListener {
    void showListPage();

    void showContentPage();

    @Override
    default void switchToPage(int index) {
        if (index == 0)
            showListPage();
        else
            showContentPage();
    }
}
