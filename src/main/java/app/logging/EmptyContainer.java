/*
 * Public final class with no fields, constructors or methods.
 */
package app.logging;

public final class EmptyContainer {
}
