/*
 * Final class with no declared members, fields or methods of any kind.
 */
package app.dordalio;

public final class EmptyMarker7 {}
