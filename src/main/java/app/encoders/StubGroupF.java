/*
 * Empty final class; ModelConfigBuilder.build passes null for this ModelConfig constructor
 * parameter.
 */
package app.encoders;

public final class StubGroupF {}
