/*
 * Empty final class with no fields, constructors or methods declared.
 */
package app.encoders;

public final class StubGroupJ {}
