/*
 * Declares an empty final class with no members or annotations.
 */
package app.util4;

public final class Placeholder {}
