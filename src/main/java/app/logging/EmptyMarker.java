/*
 * Public final class with an empty body and no declared state.
 */
package app.logging;

public final class EmptyMarker {
}
