/*
 * Declares an empty final class that has no members and cannot be subclassed.
 */
package app.util6;

public final class MarkerOne {}
