package search;

import app.form.HighlightText;

/** One hit of a book search: the chapter it is in, when it was found, its title, where it is and its text. */
public final class SearchResult {
    private final String href;
    private final long created;
    private final String title;
    private final Locations locations;
    private final HighlightText text;

    public SearchResult(String href, long created, String title, Locations locations, HighlightText text) {
        this.href = href;
        this.created = created;
        this.title = title;
        this.locations = locations;
        this.text = text;
    }

    public HighlightText getText() {
        return text;
    }
}
