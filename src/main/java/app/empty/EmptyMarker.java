/*
 * An empty final class with no members and no behavior.
 */
package app.empty;

public final class EmptyMarker {
}
