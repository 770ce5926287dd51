/*
 * Declares a final class with no members, so no class can extend it.
 */
package app.dict.callbacks;

public final class EmptyMarker {
}
