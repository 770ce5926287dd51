/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package app.encoders;

public final class EmptyStub1 {
}
