package com.altatro.epubkit.model;

import java.util.ArrayList;

/** What the reader script tells of the open book: its id, title, cover and table of contents. */
public class ReaderCompactBookInfo {
    private String bookId;
    private String title;
    private String coverBase64;
    private ArrayList<TOCItem> toc;

    public String getBookId() {
        return bookId;
    }

    public String getTitle() {
        return title;
    }

    public String getCoverBase64() {
        return coverBase64;
    }

    /** Every entry of the table of contents, each before its subentries, with its depth as level. */
    public ArrayList<TOCItem> loadAllToc() {
        if (toc == null) {
            return null;
        }
        ArrayList<TOCItem> all = new ArrayList<>();
        for (TOCItem item : toc) {
            all.addAll(item.loadAllToc(0));
        }
        return all;
    }
}
