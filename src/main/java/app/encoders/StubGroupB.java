/*
 * Empty final class; ModelHandle's constructor takes one as a parameter and never reads it.
 */
package app.encoders;

public final class StubGroupB {}
