/*
 * Declares an empty final class with no fields or methods.
 */
package events.dispatch;

public final class DispatchMarker {
}
