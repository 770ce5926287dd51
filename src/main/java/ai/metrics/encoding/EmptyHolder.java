/*
 * Declares an empty final class with no fields, methods or state.
 */
package ai.metrics.encoding;

public final class EmptyHolder {
}
