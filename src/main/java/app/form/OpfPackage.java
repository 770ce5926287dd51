/*
 * Holds a parsed EPUB package as one Metadata object and three lists of BookLink. Every field is
 * final and created at construction, so the objects are never replaced; each getter hands out the
 * live list or object itself, and callers build up the package by adding to these lists and
 * calling Metadata's setters. Metadata works the same way: authors, contributors and languages are
 * live lists, while title, identifier, modification date and publication date are set through
 * setters.
 */
package app.form;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.book.BookLink;

/** A parsed EPUB package: its metadata, resources, reading order (spine) and table of contents. */
public final class OpfPackage {
    private final Metadata metadata = new Metadata();
    private final List<BookLink> resources = new ArrayList<>();
    /**
     * The order in which links are added is the order kept, which is the reading order.
     */
    private final List<BookLink> spine = new ArrayList<>();
    private final List<BookLink> tableOfContents = new ArrayList<>();

    public Metadata getMetadata() {
        return metadata;
    }

    public List<BookLink> getResources() {
        return resources;
    }

    public List<BookLink> getSpine() {
        return spine;
    }

    public List<BookLink> getTableOfContents() {
        return tableOfContents;
    }

    public static final class Metadata {
        /**
         * Stays null until setLocalizedTitle is called.
         */
        private LocalizedText localizedTitle;
        private final List<BookCreator> authors = new ArrayList<>();
        private final List<BookCreator> contributors = new ArrayList<>();
        /**
         * Starts as an empty string rather than null, so a package with no identifier still yields
         * a non-null value.
         */
        private String identifier = "";
        private final List<String> languages = new ArrayList<>();
        /**
         * Held as a Date, while publicationDate is kept as a String; both stay null until set.
         */
        private Date modified;
        private String publicationDate;

        public LocalizedText getLocalizedTitle() {
            return localizedTitle;
        }

        public void setLocalizedTitle(LocalizedText localizedTitle) {
            this.localizedTitle = localizedTitle;
        }

        public List<BookCreator> getAuthors() {
            return authors;
        }

        public List<BookCreator> getContributors() {
            return contributors;
        }

        public String getIdentifier() {
            return identifier;
        }

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }

        public List<String> getLanguages() {
            return languages;
        }

        public Date getModified() {
            return modified;
        }

        public void setModified(Date modified) {
            this.modified = modified;
        }

        public String getPublicationDate() {
            return publicationDate;
        }

        public void setPublicationDate(String publicationDate) {
            this.publicationDate = publicationDate;
        }
    }
}
