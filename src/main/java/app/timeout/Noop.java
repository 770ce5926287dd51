/*
 * Empty final class; no fields, methods or explicit constructors.
 */
package app.timeout;

public final class Noop {
}
