/*
 * Declares an empty public final class with no fields or methods.
 */
package app.logging;

public final class OptionalValues {
}
