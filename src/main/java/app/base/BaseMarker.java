/*
 * An empty public interface with no members to implement.
 */
package app.base;

public interface BaseMarker {
}
