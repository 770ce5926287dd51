/*
 * Empty final class declaring no fields, constructors or methods.
 */
package app.brilenex;

public final class Placeholder {
}
