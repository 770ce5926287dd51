package app.form;

/** A text of a book's metadata, such as its title or a person's name. */
public final class LocalizedText {
    private final String text;

    public LocalizedText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
