/*
 * Declares an empty final class with no fields or methods.
 */
package app.ocr;

public final class ConstructorTag {
}
