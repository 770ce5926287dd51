/*
 * Empty generic interface with no methods; it only declares parameter T.
 */
package app.callbacks;

public interface TypedTag<T> {}
