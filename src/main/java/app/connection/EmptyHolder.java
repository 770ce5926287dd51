/*
 * Empty final class with no fields or methods beyond the default constructor.
 */
package app.connection;

public final class EmptyHolder {}
