/*
 * Holds the three pieces of a search hit's text as mutable strings. The constructor stores its
 * first three arguments as given, without null checks, so any piece may start as null; each piece
 * can be replaced later through its setter.
 */
package app.form;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The text of a search hit: what comes before it, the hit itself, and what comes after. */
public final class HighlightText {
    private String before;
    private String highlight;
    private String after;

    /**
     * Keeps the strings in the order before, highlight, after, matching the getters.
     */
    public HighlightText(String before, String highlight, String after, int defaults, DefaultConstructorMarker marker) {
        this.before = before;
        this.highlight = highlight;
        this.after = after;
    }

    public String getBefore() {
        return before;
    }

    public void setBefore(String before) {
        this.before = before;
    }

    public String getHighlight() {
        return highlight;
    }

    public void setHighlight(String highlight) {
        this.highlight = highlight;
    }

    public String getAfter() {
        return after;
    }

    public void setAfter(String after) {
        this.after = after;
    }
}
