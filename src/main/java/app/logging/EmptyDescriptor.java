/*
 * Empty public final class; instances carry no state of their own.
 */
package app.logging;

public final class EmptyDescriptor {
}
