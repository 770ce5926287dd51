/*
 * Declares an empty final class with no fields or methods, so it carries no behavior.
 */
package app.window.compat;

public final class WindowCompatStub {}
