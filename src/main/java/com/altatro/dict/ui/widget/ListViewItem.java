package com.altatro.dict.ui.widget;

/**
 * A row of the word lists (search results, history): a word index or a section title.
 */
public interface ListViewItem {
    boolean isSection();

    int getType();

    String getDictName();

    String getExp();

    String getTitle();

    int getHistorySearchCount();

    String getOrgWord();

    String getIdxTag();

    int getRecordType();
}
