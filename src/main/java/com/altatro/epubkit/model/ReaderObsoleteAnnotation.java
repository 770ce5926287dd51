/*
 * Takes a one-time copy of a HighlightImpl's uuid, section, text, colour type, rangy range, note,
 * date and offsets; the book id, migrate flag and Foliate item are left out.
 */
package com.altatro.epubkit.model;

/** An old highlight of the reader's own database, in the form handed to the reader script to be moved over. */
public final class ReaderObsoleteAnnotation {
    public static final Companion Companion = new Companion();

    private final String uuid;
    private final int section;
    private final String content;
    private final String type;
    private final String rangy;
    private final String note;
    private final Long date;
    private final int startOffset;
    private final int endOffset;

    /**
     * Private, so Companion.from is the only way in; a null highlight throws NullPointerException
     * at the first getter.
     */
    private ReaderObsoleteAnnotation(HighlightImpl highlight) {
        this.uuid = highlight.getUUID();
        this.section = highlight.getSection();
        this.content = highlight.getContent();
        this.type = highlight.getType();
        this.rangy = highlight.getRangy();
        this.note = highlight.getNote();
        // May be null when the highlight never had a date set.
        this.date = highlight.getDate();
        this.startOffset = highlight.getStartOffset();
        this.endOffset = highlight.getEndOffset();
    }

    /**
     * A single shared instance exposes the factory.
     */
    public static final class Companion {
        private Companion() {
        }

        public ReaderObsoleteAnnotation from(HighlightImpl highlight) {
            return new ReaderObsoleteAnnotation(highlight);
        }
    }
}
