package com.altatro.epubkit.model;

/** The text around a search hit: before it, the hit, after it. */
public class SearchExcerpt {
    private String pre;
    private String match;
    private String post;

    public String getPre() {
        return pre;
    }

    public String getMatch() {
        return match;
    }

    public String getPost() {
        return post;
    }
}
