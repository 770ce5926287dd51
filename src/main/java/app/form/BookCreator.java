package app.form;

/** An author or contributor named in a book's metadata. */
public final class BookCreator {
    private final LocalizedText localizedName;

    public BookCreator(LocalizedText localizedName) {
        this.localizedName = localizedName;
    }

    public LocalizedText getLocalizedName() {
        return localizedName;
    }
}
