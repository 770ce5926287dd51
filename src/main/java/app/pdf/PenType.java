package app.pdf;

/**
 * The pen size picked in the PDF reader's drawing tools, kept in the preferences by name.
 */
public enum PenType {
    SMALL,
    MEDIUM,
    LARGE
}
