package app.pdf;

/**
 * The pen size picked in the PDF reader's drawing tools, kept in the preferences by name, and its stroke width.
 */
public enum PenType {
    SMALL(2f),
    MEDIUM(4f),
    LARGE(8f);

    private final float width;

    PenType(float width) {
        this.width = width;
    }

    public float getWidth() {
        return width;
    }
}
