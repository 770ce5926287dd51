/*
 * Empty final class that declares no members of its own.
 */
package app.encoders;

public final class StubGroupK {}
