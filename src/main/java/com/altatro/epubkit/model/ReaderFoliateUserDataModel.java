package com.altatro.epubkit.model;

import java.util.List;

/** The user data of a book that the reader script hands over: its bookmarks and annotations. */
public class ReaderFoliateUserDataModel {
    /** The id the book had in the reader's own database, where older bookmarks and highlights stay. */
    private String oldBookId;
    private List<FoliateBookmarkModel> bookmarkList;
    private List<FoliateCustomizeItem> annotationList;

    public String getOldBookId() {
        return oldBookId;
    }

    public void setOldBookId(String oldBookId) {
        this.oldBookId = oldBookId;
    }

    public List<FoliateBookmarkModel> getBookmarkList() {
        return bookmarkList;
    }

    public List<FoliateCustomizeItem> getAnnotationList() {
        return annotationList;
    }
}
