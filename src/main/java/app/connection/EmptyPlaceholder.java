/*
 * Declares a final class holding no state and defining no behavior.
 */
package app.connection;

public final class EmptyPlaceholder {}
