/*
 * An empty final class that declares no fields or methods.
 */
package app.util2;

public final class EmptyStub {}
