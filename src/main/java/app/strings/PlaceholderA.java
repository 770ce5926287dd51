/*
 * Empty final class that declares no fields, constructors or methods.
 */
package app.strings;

public final class PlaceholderA {}
