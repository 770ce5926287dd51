/*
 * Holds a book's descriptive data and reading state in mutable fields, which one of three
 * constructors fills and setters change afterwards. The no-argument constructor calls the mask
 * constructor, which swaps the chosen arguments for defaults and passes everything to the full
 * constructor. The full constructor checks ten non-null parameters before it sets any field. The
 * setters for non-null fields repeat that check, and the two lists are stored and returned by
 * reference, so changes made to them elsewhere show up here.
 */
package app.book;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BookMetadata {
    @NotNull
    private String author;
    @NotNull
    private String bookId;
    @Nullable
    private String coverImage;
    @NotNull
    private List<String> contributor;
    @NotNull
    private String identifier;
    @NotNull
    private String info;
    @NotNull
    private List<String> languages;
    /**
     * The mask constructor's default is 0L, and nothing here restricts the range.
     */
    private long lastOpenTime;
    /**
     * Stored as given with no clamping, and the mask constructor's default is 0.0f.
     */
    private float learningPercentage;
    @Nullable
    private Date modified;
    @NotNull
    private String multilanguageTitle;
    @NotNull
    private String name;
    @NotNull
    private String path;
    @NotNull
    private String publicationDate;

    /**
     * Passes null for every object argument and 16383 as the mask. 16383 is 2^14 − 1, so bits 0
     * through 13 are all set and each of the 14 arguments is replaced before the null checks run:
     * empty strings, a null cover image and modified date, new empty lists, 0L and 0.0f.
     */
    public BookMetadata() {
        this(null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0.0F, 16383, null);
    }

    /**
     * The checks run in parameter order before any assignment, so a null path throws before any
     * field is set. coverImage and modified are the only reference parameters allowed to be null.
     */
    public BookMetadata(@NotNull String bookId, @NotNull String name, @NotNull String path, @Nullable String coverImage, @NotNull String author, @NotNull List<String> contributor, @NotNull String identifier, @NotNull List<String> languages, @Nullable Date modified, @NotNull String publicationDate, @NotNull String multilanguageTitle, @NotNull String info, long lastOpenTime, float learningPercentage) {
        Intrinsics.checkNotNullParameter(bookId, "bookId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(author, "author");
        Intrinsics.checkNotNullParameter(contributor, "contributor");
        Intrinsics.checkNotNullParameter(identifier, "identifier");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(publicationDate, "publicationDate");
        Intrinsics.checkNotNullParameter(multilanguageTitle, "multilanguageTitle");
        Intrinsics.checkNotNullParameter(info, "info");
        this.bookId = bookId;
        this.name = name;
        this.path = path;
        this.coverImage = coverImage;
        this.author = author;
        this.contributor = contributor;
        this.identifier = identifier;
        this.languages = languages;
        this.modified = modified;
        this.publicationDate = publicationDate;
        this.multilanguageTitle = multilanguageTitle;
        this.info = info;
        this.lastOpenTime = lastOpenTime;
        this.learningPercentage = learningPercentage;
    }

    // Each set bit in the mask replaces the matching argument with its default value.
    public BookMetadata(String bookId, String name, String path, String coverImage, String author, List contributor, String identifier, List languages, Date modified, String publicationDate, String multilanguageTitle, String info, long lastOpenTime, float learningPercentage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit k stands for the k-th parameter, from bookId at 1 up to learningPercentage at 8192.
        // For example, mask 5 (1 + 4) resets bookId and path to empty strings and keeps the given
        // name. Each defaulted list is a new ArrayList, so objects built this way share no list.
        // The marker argument is never read and only keeps this signature distinct.
        this((mask & 1) != 0 ? "" : bookId, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : path, (mask & 8) != 0 ? null : coverImage, (mask & 16) != 0 ? "" : author, (mask & 32) != 0 ? new ArrayList() : contributor, (mask & 64) != 0 ? "" : identifier, (mask & 128) != 0 ? new ArrayList() : languages, (mask & 256) != 0 ? null : modified, (mask & 512) != 0 ? "" : publicationDate, (mask & 1024) != 0 ? "" : multilanguageTitle, (mask & 2048) != 0 ? "" : info, (mask & 4096) != 0 ? 0L : lastOpenTime, (mask & 8192) != 0 ? 0.0f : learningPercentage);
    }

    @NotNull
    public final String getBookId() {
        return this.bookId;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getPath() {
        return this.path;
    }

    @Nullable
    public final String getCoverImage() {
        return this.coverImage;
    }

    @NotNull
    public final String getAuthor() {
        return this.author;
    }

    /**
     * Returns the stored list itself, so adding to it changes this metadata without going through
     * setContributor.
     */
    @NotNull
    public final List<String> getContributor() {
        return this.contributor;
    }

    @NotNull
    public final String getIdentifier() {
        return this.identifier;
    }

    /**
     * Like the contributor list, the live list is handed out rather than a copy.
     */
    @NotNull
    public final List<String> getLanguages() {
        return this.languages;
    }

    @Nullable
    public final Date getModified() {
        return this.modified;
    }

    @NotNull
    public final String getPublicationDate() {
        return this.publicationDate;
    }

    @NotNull
    public final String getMultilanguageTitle() {
        return this.multilanguageTitle;
    }

    @NotNull
    public final String getInfo() {
        return this.info;
    }

    public final long getLastOpenTime() {
        return this.lastOpenTime;
    }

    public final float getLearningPercentage() {
        return this.learningPercentage;
    }

    public final void setName(@NotNull String name) {
        // The check reports a null under the name "<set-?>" rather than the field's name, and
        // every checked setter here does the same.
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setBookId(@NotNull String bookId) {
        Intrinsics.checkNotNullParameter(bookId, "<set-?>");
        this.bookId = bookId;
    }

    public final void setAuthor(@NotNull String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setIdentifier(@NotNull String identifier) {
        Intrinsics.checkNotNullParameter(identifier, "<set-?>");
        this.identifier = identifier;
    }

    public final void setPublicationDate(@NotNull String publicationDate) {
        Intrinsics.checkNotNullParameter(publicationDate, "<set-?>");
        this.publicationDate = publicationDate;
    }

    public final void setMultilanguageTitle(@NotNull String multilanguageTitle) {
        Intrinsics.checkNotNullParameter(multilanguageTitle, "<set-?>");
        this.multilanguageTitle = multilanguageTitle;
    }

    public final void setInfo(@NotNull String info) {
        Intrinsics.checkNotNullParameter(info, "<set-?>");
        this.info = info;
    }

    /**
     * Accepts null, as setCoverImage does, because both fields are nullable.
     */
    public final void setModified(@Nullable Date modified) {
        this.modified = modified;
    }

    public final void setCoverImage(@Nullable String coverImage) {
        this.coverImage = coverImage;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes through it appear
     * here.
     */
    public final void setContributor(@NotNull List<String> contributor) {
        Intrinsics.checkNotNullParameter(contributor, "<set-?>");
        this.contributor = contributor;
    }

    public final void setLanguages(@NotNull List<String> languages) {
        Intrinsics.checkNotNullParameter(languages, "<set-?>");
        this.languages = languages;
    }

    public final void setPath(@NotNull String path) {
        Intrinsics.checkNotNullParameter(path, "<set-?>");
        this.path = path;
    }

    /**
     * No validation is done, so any long is stored, including a negative one.
     */
    public final void setLastOpenTime(long lastOpenTime) {
        this.lastOpenTime = lastOpenTime;
    }

    public final void setLearningPercentage(float learningPercentage) {
        this.learningPercentage = learningPercentage;
    }
}
