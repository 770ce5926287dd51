/*
 * Declares an empty final class that holds no state or behaviour.
 */
package app.connection;

public final class NullStub {}
