package com.altatro.epubkit.model;

import app.book.BookLink;

/** A bookmark as the bookmark list shows it, with the table-of-contents link of its section. */
public class BookMarkWrapper {
    private final BookMarkImp markLocal;
    private final BookLink markLink;

    public BookMarkWrapper(BookMarkImp markLocal, BookLink markLink) {
        this.markLocal = markLocal;
        this.markLink = markLink;
    }

    public BookMarkImp getMarkLocal() {
        return markLocal;
    }

    public BookLink getMarkLink() {
        return markLink;
    }
}
