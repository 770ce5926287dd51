package com.altatro.dict.ui.widget.html;

/**
 * What an explain web view shows, which sets how its client handles pages and links.
 */
public enum ContentMode {
    DICT, DICT_DIALOG, QUICKSEARCH, VOCABULARY, RECITE, PELDENIA, SUPPORT, AI_HISTORY, AI_GRAMMAR_ANALYZE, BROWSER,
    BROWSER_WITH_PARENT_CONTROL;

    /**
     * A browser that the app lock guards.
     */
    public boolean isProtectedBrowserMode() {
        return this == BROWSER_WITH_PARENT_CONTROL;
    }
}
