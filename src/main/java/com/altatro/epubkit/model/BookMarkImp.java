package com.altatro.epubkit.model;

/** A bookmark the reader keeps in its own database: a page of a section of a book. */
public class BookMarkImp {
    private String markId;
    private String bookId;
    private int section;
    private int page;
    private boolean migrate;

    public String getMarkId() {
        return markId;
    }

    public void setMarkId(String markId) {
        this.markId = markId;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /** Whether the bookmark was moved into the reader script's own bookmarks. */
    public boolean isMigrate() {
        return migrate;
    }

    public void setMigrate(boolean migrate) {
        this.migrate = migrate;
    }
}
