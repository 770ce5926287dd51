/*
 * Final class with no members; it serves only as a type or a bare instance.
 */
package app.connection;

public final class EmptyMarker {}
