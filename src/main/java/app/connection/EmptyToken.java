/*
 * Final class with an empty body and an implicit public no-argument constructor.
 */
package app.connection;

public final class EmptyToken {}
