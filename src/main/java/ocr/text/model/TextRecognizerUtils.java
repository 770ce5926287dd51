/*
 * Holder class with no members; the private constructor prevents any instance from being made.
 */
package ocr.text.model;

public final class TextRecognizerUtils {

    private TextRecognizerUtils() {
    }
}
