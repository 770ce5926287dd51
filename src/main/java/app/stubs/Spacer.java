/*
 * Empty final class: no fields, no methods, only the implicit constructor.
 */
package app.stubs;

public final class Spacer {
}
