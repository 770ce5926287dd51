/*
 * Empty class, left non-final so it can be subclassed; it declares nothing.
 */
package app.strings;

public class PlaceholderC {}
