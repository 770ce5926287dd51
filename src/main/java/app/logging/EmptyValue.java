/*
 * Public final class with no declared fields, constructors or methods.
 */
package app.logging;

public final class EmptyValue {
}
