/*
 * Final class with no declared members; only the implicit constructor exists.
 */
package app.strings;

public final class PlaceholderB {}
