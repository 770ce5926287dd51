package com.altatro.epubkit.model;

import java.util.ArrayList;
import java.util.List;

import app.book.BookLink;

/** A link of an EPUB's table of contents with the links under it, at its indentation in the tree. */
public class TOCLinkWrapper {
    private final BookLink tocLink;
    private final int indentation;
    private int level;
    private final List<TOCLinkWrapper> tocLinkWrappers = new ArrayList<>();

    public TOCLinkWrapper(BookLink tocLink, int indentation) {
        this.tocLink = tocLink;
        this.indentation = indentation;
        this.level = indentation;
    }

    public BookLink getTocLink() {
        return tocLink;
    }

    public int getIndentation() {
        return indentation;
    }

    /** The depth at which a flattened list shows the link. */
    public void setLevel(int level) {
        this.level = level;
    }

    public List<TOCLinkWrapper> getTocLinkWrappers() {
        return tocLinkWrappers;
    }

    public void addChild(TOCLinkWrapper child) {
        tocLinkWrappers.add(child);
    }
}
