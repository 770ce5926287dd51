/*
 * Empty interface with no methods, implemented by ResolverHolder.
 */
package app.resolve;

public interface ResolverSource {
}
